/*
 * Shows one news item's detail content under a fixed title bar, loaded through a pull-to-refresh
 * layout. The news id arrives in the arguments bundle built by Companion.newInstance and is read
 * in onCreateView. onViewCreated sets the title and attaches a refresh listener built with this
 * fragment. onStart triggers an automatic refresh while content is still empty. The static access
 * methods expose content, activity, loadNews and a content setter to outside code that holds a
 * fragment reference. Views are looked up through a per-fragment cache cleared in onDestroyView.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ViewIds;
import app.ui.BaseFragment;

import java.util.HashMap;

public final class NewsContentFragment extends BaseFragment {

    /**
     * Shared factory holder; the static newInstance below forwards to it.
     */
    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public String newsId;
    public Activity activity;
    public String content = "";

    public static final String accessContent(NewsContentFragment fragment) {
        return fragment.content;
    }

    public static final Activity accessActivity(NewsContentFragment fragment) {
        return fragment.activity;
    }

    public static final void accessLoadNews(NewsContentFragment fragment) {
        fragment.loadNews();
    }

    public static final void accessSetContent(NewsContentFragment fragment, String content) {
        fragment.content = content;
    }

    public static final NewsContentFragment newInstance(String newsId) {
        return Companion.newInstance(newsId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_web_title, container, false);
        activity = getActivity();
        Bundle args = getArguments();
        String newsId;
        // A null bundle and an absent "NewsId" key both give the empty string, so newsId is
        // non-null after the view is created.
        if (args == null || (newsId = args.getString("NewsId")) == null) {
            newsId = "";
        }
        this.newsId = newsId;
        // The back button in the top bar is the only registered click target; onClick pops the
        // fragment on a tap.
        setClickListeners(rootView, new int[]{R.id.ibtn_topOut});
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title view is found inside the included top bar view, not through the cache.
        View webTop = findCachedViewById(ViewIds.include_webTop);
        TextView title = (TextView) webTop.findViewById(ViewIds.tv_topTitle);
        title.setText("详细内容");
        ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_webLoad)).setOnRefreshListener(new NewsRefreshListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Empty content, either the initial "" or an empty stored result, makes every start
        // trigger a refresh; stored text stops repeated reloads on return.
        if (content.length() == 0) {
            ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_webLoad)).autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied so no lookup after this returns a view from the destroyed
        // hierarchy.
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

    public final void loadNews() {
        // Only passes newsId and a callback bound to this fragment to NewsContentBean.post;
        // content is not changed here.
        NewsContentBean.post(newsId, new NewsContentCallback(this));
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
        // A cached null is treated as a miss, so a missing id is searched again each time.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // No root view means null is returned and nothing is cached.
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

        public final NewsContentFragment newInstance(String newsId) {
            Bundle args = new Bundle();
            args.putString("NewsId", newsId);
            NewsContentFragment fragment = new NewsContentFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
