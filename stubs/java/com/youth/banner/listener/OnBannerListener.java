// Stand-in for Banner 1.x, which no registry serves here: the page click listener.
package com.youth.banner.listener;

/** Called with the position of the clicked page. */
public interface OnBannerListener {
    void OnBannerListener(int position);
}
