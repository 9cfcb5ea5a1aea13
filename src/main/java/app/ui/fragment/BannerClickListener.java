/*
 * Finds the tapped banner at that position in bannerList and pushes a WebDetailFragment for its
 * url with startFragment.
 */
package app.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

/**
 * Tapping a banner opens its page.
 */
public final class BannerClickListener implements OnBannerListener {
    public final HomeFragment fragment;

    public BannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerListener(int position) {
        fragment.startFragment(WebDetailFragment.Companion.newInstance(fragment.bannerList.get(position).getUrl()));
    }
}
