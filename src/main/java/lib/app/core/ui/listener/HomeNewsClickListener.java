/*
 * Holds the adapter and one home news item, so that a tap pushes NewsDetailFragment for that item
 * through the adapter's fragment.
 */
package lib.app.core.ui.listener;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.HomeNewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsBean;

import app.ui.fragment.NewsDetailFragment;

/**
 * Tapping a home news item opens its page.
 */
public final class HomeNewsClickListener implements View.OnClickListener {
    public final HomeNewsAdapter adapter;
    public final HomeNewsBean.DataBean data;

    public HomeNewsClickListener(HomeNewsAdapter adapter, HomeNewsBean.DataBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Only the id goes along; it is the value that HomeNewsContentBean.post asks for.
        adapter.fragment.startFragment(NewsDetailFragment.newInstance(data.getId()));
    }
}
