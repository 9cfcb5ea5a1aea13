/*
 * Runs when the banner answer arrives. If it has Code "1" and data, the loading bar is hidden, the
 * banners replace the contents of bannerList, and they are rendered. Otherwise the Info, if there
 * is one, is shown as a toast. Nothing happens if the fragment is detached.
 */
package app.ui.fragment;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerBean;

import app.ViewIds;
import app.forum.ToastUtil;

/**
 * The banners arrive: the loading bar is hidden and they are kept and shown.
 */
public final class BannerCallback extends GsonCallback<HomeBannerBean> {
    public final HomeFragment fragment;

    public BannerCallback(HomeFragment fragment) {
        super(HomeBannerBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HomeBannerBean response, int id) {
        if (HomeFragment.accessHostActivity(fragment) == null) return;
        if ("1".equals(response.getCode()) && response.getData() != null) {
            fragment.findCachedView(ViewIds.pb_homeBannerLoad).setVisibility(View.INVISIBLE);
            // Clearing and refilling keeps the same list object, which BannerClickListener indexes
            // by position.
            fragment.bannerList.clear();
            fragment.bannerList.addAll(response.getData());
            HomeFragment.accessRenderBanners(fragment, fragment.bannerList);
        } else if (response.getInfo() != null) {
            ToastUtil.show(response.getInfo());
        }
    }
}
