/*
 * Shows the detail page for a URL given through Factory.newInstance, which stores it in the
 * arguments that onCreateView reads into newsUrl. onViewCreated titles the top bar, wires the back
 * button and sets a refresh listener. onStart starts a refresh while pageTitle is still empty, and
 * the refresh listener and BannerContentCallback, both given this fragment, use the static
 * accessors to call requestDetail and set pageTitle.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ViewIds;
import app.ui.BaseFragment;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public final class WebDetailFragment extends BaseFragment {
    /**
     * Single shared Factory, used as WebDetailFragment.Companion.newInstance(url).
     */
    public static final WebDetailFragment.Factory Companion = new WebDetailFragment.Factory();

    public HashMap viewCache;

    public Activity hostActivity;
    public String newsUrl;
    /**
     * Starts empty; onStart treats empty as no content loaded yet.
     */
    public String pageTitle = "";

    public final void requestDetail() {
        // Sends newsUrl, which onCreateView has set; the reply goes to BannerContentCallback with
        // this fragment.
        HomeBannerContentBean.post(this.newsUrl, new BannerContentCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_web_title, container, false);
        this.hostActivity = this.getActivity();
        Bundle args = this.getArguments();
        String url;
        // The assignment happens inside the condition; missing arguments or a missing key both
        // give an empty string, so newsUrl is never null after onCreateView.
        if (args == null || (url = args.getString("HomeBannerContentUrl")) == null) {
            url = "";
        }
        this.newsUrl = url;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so accessHostActivity returns null once the view is gone.
        this.hostActivity = null;
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty pageTitle means no title has been set through accessSetPageTitle yet, so
        // autoRefresh() is called on every start until one is.
        if (this.pageTitle.length() == 0) {
            ((SmartRefreshLayout) this.findCachedView(ViewIds.srl_webLoad)).autoRefresh();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the top bar goes through the cache; its back button and title are looked up
        // directly inside it.
        View topBar = this.findCachedView(ViewIds.include_webTop);
        ((ImageButton) topBar.findViewById(ViewIds.ibtn_topOut)).setOnClickListener(new TopBackListener(this));
        TextView titleView = (TextView) topBar.findViewById(ViewIds.tv_topTitle);
        titleView.setText("详细内容");
        ((SmartRefreshLayout) this.findCachedView(ViewIds.srl_webLoad)).setOnRefreshListener(new DetailRefreshListener(this));
    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final Activity accessHostActivity(WebDetailFragment fragment) {
        return fragment.hostActivity;
    }

    public static final String accessPageTitle(WebDetailFragment fragment) {
        return fragment.pageTitle;
    }

    public static final void accessSetPageTitle(WebDetailFragment fragment, String pageTitle) {
        fragment.pageTitle = pageTitle;
    }

    /**
     * Lets the refresh listener start the request.
     */
    public static final void accessRequestDetail(WebDetailFragment fragment) {
        fragment.requestDetail();
    }

    public static final class Factory {
        public Factory() {
        }

        public final WebDetailFragment newInstance(String newsUrl) {
            Bundle bundle = new Bundle();
            // Key must match the one read in onCreateView, or the page opens with an empty URL.
            bundle.putString("HomeBannerContentUrl", newsUrl);
            WebDetailFragment fragment = new WebDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
