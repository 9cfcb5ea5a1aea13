/*
 * Shows one channel's paged, pull-to-refresh list of videos. The channel string comes from the
 * arguments bundle built by Companion.newInstance, and the list, adapter and listeners are wired
 * only when that string is non-empty. onStart refreshes automatically while the list is empty and
 * also calls Jzvd.backPress. onDestroyView releases all Jzvd players. loadData adjusts pageIndex
 * and posts a VideosBean request with channel, page and page size, and a callback built with this
 * fragment. The static accessors expose the activity, adapter, list and loadData to outside code
 * holding a fragment reference.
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
import com.valnerix.yjw.crudeoilplatform.adapter.VideoAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideosBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ViewIds;

import cn.jzvd.Jzvd;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class VideosListFragment extends BaseFragment {

    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public Activity activity;
    /**
     * Set in onViewCreated from the arguments; the empty string when none was given.
     */
    public String channel;
    public VideoAdapter videoAdapter;
    public int pageIndex = 1;
    /**
     * Fixed page size of 10, sent as a string.
     */
    public final String pageSize;
    /**
     * Final and owned by the fragment, so loaded items outlive view recreation and are shared with
     * the adapter built in onViewCreated.
     */
    public final ArrayList<VideosBean.DataBean.ListBean> dataList;

    public VideosListFragment() {
        pageSize = "10";
        dataList = new ArrayList<>();
    }

    public static final Activity accessActivity(VideosListFragment fragment) {
        return fragment.activity;
    }

    public static final VideoAdapter accessVideoAdapter(VideosListFragment fragment) {
        return fragment.videoAdapter;
    }

    public static final ArrayList accessDataList(VideosListFragment fragment) {
        return fragment.dataList;
    }

    public static final void accessLoadData(VideosListFragment fragment, boolean isLoadMore) {
        fragment.loadData(isLoadMore);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_list_load, container, false);
        activity = getActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        String channel;
        // A missing bundle or "VideosListChannel" entry falls back to the empty string.
        if (args == null || (channel = args.getString("VideosListChannel")) == null) {
            channel = "";
        }
        this.channel = channel;
        // With an empty channel no adapter or listeners are attached, so the list stays empty.
        if (this.channel.length() > 0) {
            videoAdapter = new VideoAdapter(activity, dataList);
            RecyclerView list = (RecyclerView) findCachedViewById(ViewIds.rv_list);
            list.setAdapter(videoAdapter);
            list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_listLoad)).setOnRefreshListener(new VideosRefreshListener(this));
            ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_listLoad)).setOnLoadMoreListener(new VideosLoadMoreListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because dataList survives view recreation, a page that already has items is not reloaded
        // when it starts again.
        if (dataList.isEmpty()) {
            ((SmartRefreshLayout) findCachedViewById(ViewIds.srl_listLoad)).autoRefresh();
        }
        // Jzvd's static backPress runs on every start, whether or not a refresh was triggered.
        Jzvd.backPress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        // Releasing every Jzvd player here means none keeps running after the list rows holding
        // them are destroyed.
        Jzvd.releaseAllVideos();
        clearFindViewByIdCache();
    }

    public final void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        // Example: the first load-more after a refresh sends page "2" with size "10"; a refresh
        // always sends page "1".
        VideosBean.post(channel, String.valueOf(pageIndex), pageSize, new VideosLoadCallback(this, isLoadMore));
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
            if (root == null) {
                // Before the view exists or after it is destroyed, null comes back and is not
                // cached.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The channel goes into the bundle under "VideosListChannel", the key onViewCreated reads
         * back.
         */
        public final VideosListFragment newInstance(String channel) {
            Bundle args = new Bundle();
            args.putString("VideosListChannel", channel);
            VideosListFragment fragment = new VideosListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
