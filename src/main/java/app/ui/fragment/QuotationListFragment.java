/*
 * Shows the quotations of one channel in a three-column grid with pull-to-refresh. The factory
 * stores the channel in the arguments bundle, onCreateView reads it back and builds the adapter
 * over dataList, and onViewCreated attaches that adapter and a refresh listener. onStart starts a
 * refresh when no data has been loaded, and loadQuotations posts the channel with a
 * QuotationsResponseCallback holding this fragment. The static accessors take a fragment and hand
 * out its adapter, activity, list or reload, for code that holds only the fragment.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.QuotationsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ViewIds;
import app.client.common.oil.adapter.QuotationsAdapter;
import app.ui.BaseFragment;
import app.forum.LogUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class QuotationListFragment extends BaseFragment {
    public static final QuotationListFragment.QuotationListFactory Companion = new QuotationListFragment.QuotationListFactory();
    /**
     * Maps view ids to views found under the current root view; emptied in onDestroyView.
     */
    public HashMap viewCache;
    public Activity hostActivity;
    public String channel;
    public QuotationsAdapter adapter;
    /**
     * Created with the fragment and handed to each new adapter, so items survive view recreation
     * for as long as the fragment instance lives.
     */
    public ArrayList<QuotationsBean.DataBean> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.include_list_load, container, false);
        this.hostActivity = this.getActivity();
        Bundle arguments;
        String channelArgument;
        // A missing bundle or a missing key both give an empty channel, so channel is never null
        // after this.
        if ((arguments = this.getArguments()) != null) {
            channelArgument = arguments.getString("quotationListChannel");
            if (channelArgument == null) {
                channelArgument = "";
            }
        } else {
            channelArgument = "";
        }

        this.channel = channelArgument;
        Activity activity = this.hostActivity;
        if (activity == null) {
            // Kotlin's runtime throws NullPointerException when the fragment is not attached to an
            // activity.
            Intrinsics.throwNpe();
        }

        this.adapter = new QuotationsAdapter(activity, this.dataList);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this.hostActivity, 3));
        QuotationsAdapter quotationsAdapter = this.adapter;
        if (quotationsAdapter == null) {
            // Throws UninitializedPropertyAccessException naming "adapter" if onCreateView has not
            // set it.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        recyclerView.setAdapter(quotationsAdapter);
        if (channel != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findCachedView(ViewIds.srl_listLoad);
            QuotationsRefreshListener refreshListener = new QuotationsRefreshListener(this);
            refreshLayout.setOnRefreshListener(refreshListener);
        } else {
            LogUtil.e("QuotationsListFragment Channel Noll");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes only on an empty list, so returning to a page that already shows data does not
        // reload it; autoRefresh fires the listener set in onViewCreated.
        if (this.channel != null && this.dataList.isEmpty()) {
            ((SmartRefreshLayout) this.findCachedView(ViewIds.srl_listLoad)).autoRefresh();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the activity and the cached views so the destroyed hierarchy is not kept;
        // findCachedView then looks views up again under the next root.
        this.hostActivity = null;
        this.clearViewCache();
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null from findViewById is stored too, but because get returns null for it the lookup
        // repeats on the next call; before the view exists, null is returned and nothing is
        // cached.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final QuotationsAdapter getAdapter(QuotationListFragment fragment) {
        QuotationsAdapter quotationsAdapter = fragment.adapter;
        if (quotationsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return quotationsAdapter;
    }

    public static final Activity getHostActivity(QuotationListFragment fragment) {
        return fragment.hostActivity;
    }

    public static final ArrayList getDataList(QuotationListFragment fragment) {
        return fragment.dataList;
    }

    public static final void reloadData(QuotationListFragment fragment) {
        fragment.loadQuotations();
    }

    public final void loadQuotations() {
        QuotationsBean.post(this.channel, new QuotationsResponseCallback(this));
    }

    public static final class QuotationListFactory {
        /**
         * Each call builds a separate fragment; the channel goes into the arguments bundle so it
         * is restored with the fragment.
         */
        public final QuotationListFragment newInstance(String channel) {
            Bundle bundle = new Bundle();
            bundle.putString("quotationListChannel", channel);
            QuotationListFragment fragment = new QuotationListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public QuotationListFactory() {
        }
    }
}
