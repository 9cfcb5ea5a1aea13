/*
 * Opens a blog post's detail screen when its row is tapped: the adapter's fragment pushes a
 * BlogDetailFragment built from the bean's URL, with the adapter and bean fixed at construction.
 */
package lib.app.main.ui.listener;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.BlogAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;

import app.ui.fragment.BlogDetailFragment;

/**
 * Tapping a post opens its content.
 */
public final class BlogItemClickListener implements View.OnClickListener {
    public final BlogAdapter adapter;
    public final BlogBean.DataBean bean;

    public BlogItemClickListener(BlogAdapter adapter, BlogBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.startFragment(BlogDetailFragment.newInstance(bean.getUrl()));
    }
}
