/*
 * Holds the adapter and one news item, so that a tap pushes NewsContentFragment for that item
 * through the adapter's fragment.
 */
package lib.app.core.ui.listener;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.NewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;

import app.ui.fragment.NewsContentFragment;

/**
 * Tapping a news item opens its content.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsBean.DataBean data;

    public NewsClickListener(NewsAdapter adapter, NewsBean.DataBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Only the id travels; it is the value that NewsContentBean.post takes.
        adapter.fragment.startFragment(NewsContentFragment.newInstance(data.getId()));
    }
}
