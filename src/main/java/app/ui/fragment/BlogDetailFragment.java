/*
 * Shows one blog entry's detail content under a fixed title bar, loaded through a pull-to-refresh
 * layout. The blog URL travels in the arguments bundle built by Companion.newInstance and is read
 * back in onCreateView. onViewCreated sets the title and attaches a refresh listener built with
 * this fragment. onStart starts an automatic refresh while content is still empty. The static
 * access methods expose content, activity, loadBlog and a content setter to code outside the class
 * that holds a fragment reference. Views are found through a per-fragment cache that onDestroyView
 * empties.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ViewIds;
import app.ui.BaseFragment;

import java.util.HashMap;

public final class BlogDetailFragment extends BaseFragment {

    /**
     * Single shared factory holder; the static newInstance below only delegates to it.
     */
    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public Activity activity;
    public String blogUrl;
    public String content = "";

    public static final String accessContent(BlogDetailFragment fragment) {
        return fragment.content;
    }

    public static final Activity accessActivity(BlogDetailFragment fragment) {
        return fragment.activity;
    }

    public static final void accessLoadBlog(BlogDetailFragment fragment) {
        fragment.loadBlog();
    }

    public static final void accessSetContent(BlogDetailFragment fragment, String content) {
        fragment.content = content;
    }

    public static final BlogDetailFragment newInstance(String blogUrl) {
        return Companion.newInstance(blogUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_web_title, container, false);
        activity = getActivity();
        Bundle args = getArguments();
        String url;
        // A missing bundle and a missing "BlogUrl" entry both fall back to the empty string, so
        // blogUrl is never null once the view has been created.
        if (args == null || (url = args.getString("BlogUrl")) == null) {
            url = "";
        }
        this.blogUrl = url;
        // Only the top bar's back button is registered here; onClick turns a tap on it into pop().
        setClickListeners(rootView, new int[]{R.id.ibtn_topOut});
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title TextView sits inside the included top bar, so it is searched on that included
        // view instead of going through the cache.
        View webTop = findCachedViewById(ViewIds.include_webTop);
        TextView title = (TextView) webTop.findViewById(ViewIds.tv_topTitle);
        title.setText("详细内容");
        ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_webLoad)).setOnRefreshListener(new BlogRefreshListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Content that is still empty, either the initial "" or an empty stored result, triggers a
        // refresh on every start; once content holds text, coming back to the screen does not
        // reload it.
        if (content.length() == 0) {
            ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_webLoad)).autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is gone keeps later lookups from handing out views of
        // the destroyed hierarchy; the next lookup searches the new root.
        activity = null;
        clearFindViewByIdCache();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v != null && v.getId() == R.id.ibtn_topOut) {
            pop();
        }
    }

    public final void loadBlog() {
        // This method only hands blogUrl and a callback bound to this fragment to
        // BlogContentBean.post; it does not set content itself.
        BlogContentBean.post(blogUrl, new BlogContentCallback(this));
    }

    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view of the fragment's root by id and caches it.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A cached null counts as a miss, so an id that is absent from the layout is searched
        // again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed, the method returns null without
            // caching anything, so callers that cast and use the result must run while the view is
            // alive.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion() {}

        public final BlogDetailFragment newInstance(String blogUrl) {
            Bundle args = new Bundle();
            args.putString("BlogUrl", blogUrl);
            BlogDetailFragment fragment = new BlogDetailFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
