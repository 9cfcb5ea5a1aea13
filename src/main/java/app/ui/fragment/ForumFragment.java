/*
 * Shows a paged, pull-to-refresh list of forum comments, plus a button that opens a screen for
 * posting a new comment. Paging state (pageIndex and a fixed page size) and the comment list live
 * in this fragment, while each load runs as a ForumLoadTask on ThreadUtil. The task and the
 * refresh and load-more listeners are each constructed with this fragment. The static accessors
 * expose the adapter, list, service, activity and paging values to outside code of that kind.
 * onViewCreated gets the MainFragment, builds the adapter over dataList and wires the list and
 * listeners. refreshUserState forces a new refresh.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ViewIds;
import app.ui.BaseFragment;

import app.client.common.util.api.user.ForumUserService;
import app.forum.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;

public final class ForumFragment extends BaseFragment {

    public HashMap viewCache;
    public Activity activity;
    public ForumCommentAdapter adapter;
    /**
     * Taken from MainFragment's static reference each time the view is created, when the
     * MainFragment holding this screen has its view.
     */
    public MainFragment mainFragment;
    /**
     * Kept as a string with a fixed value of 20 entries per page.
     */
    public final String pageSize;
    /**
     * Created once and final, so the adapter built in each onViewCreated and every later load work
     * on this same list, even across view recreation.
     */
    public final ArrayList<CommentAllBean.DataBean> dataList;
    public ForumUserService forumUserService;
    /**
     * One-based page counter; loadData sets it before each load.
     */
    public int pageIndex;

    public ForumFragment() {
        pageSize = "20";
        dataList = new ArrayList<>();
        // The service comes from the application-wide data manager at construction, so MyApp's
        // instance must already exist when this fragment is created.
        forumUserService = MyApp.getInstance().getDataManager().getForumUserService();
        pageIndex = 1;
    }

    public static final ForumCommentAdapter accessAdapter(ForumFragment fragment) {
        return fragment.adapter;
    }

    public static final ArrayList accessDataList(ForumFragment fragment) {
        return fragment.dataList;
    }

    public static final ForumUserService accessForumUserService(ForumFragment fragment) {
        return fragment.forumUserService;
    }

    public static final Activity accessActivity(ForumFragment fragment) {
        return fragment.activity;
    }

    public static final String accessPageSize(ForumFragment fragment) {
        return fragment.pageSize;
    }

    public static final int accessPageIndex(ForumFragment fragment) {
        return fragment.pageIndex;
    }

    public static final void accessLoadData(ForumFragment fragment, boolean isLoadMore) {
        fragment.loadData(isLoadMore);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_forum, container, false);
        activity = getActivity();
        setClickListeners(rootView, R.id.tv_forumReleaseComment);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getMain returns whichever MainFragment last created its view, or null if none has.
        mainFragment = MainFragment.Companion.getMain();
        // The adapter receives the same MainFragment reference.
        adapter = new ForumCommentAdapter(activity, mainFragment, dataList);
        RecyclerView list = (RecyclerView) findCachedViewById(ViewIds.rv_list);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_listLoad)).setOnRefreshListener(new ForumRefreshListener(this));
        ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_listLoad)).setOnLoadMoreListener(new ForumLoadMoreListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        clearFindViewByIdCache();
    }

    @Override
    public void refreshUserState() {
        // autoRefresh starts the layout's refresh as if the user had pulled, which calls the
        // refresh listener attached in onViewCreated.
        super.refreshUserState();
        ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_listLoad)).autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v != null && v.getId() == R.id.tv_forumReleaseComment) {
            // The release screen is opened through the stored MainFragment rather than this
            // fragment.
            mainFragment.startFragment(new ForumReleaseCommentFragment());
        }
    }

    public final void loadData(boolean isLoadMore) {
        // Example: after two load-mores pageIndex is 3, and a refresh resets it to 1. The value
        // changes before the task is created, so the task sees the page to fetch.
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        // The load runs through ThreadUtil instead of on the calling thread; isLoadMore travels
        // with the task.
        ThreadUtil.execute(new ForumLoadTask(this, isLoadMore));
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
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Returns null without caching while no view exists, so refreshUserState and the casts
            // in onViewCreated depend on the view being alive.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
