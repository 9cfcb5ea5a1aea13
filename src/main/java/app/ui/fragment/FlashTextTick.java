package app.ui.fragment;

import android.widget.TextView;

import app.ViewIds;

/**
 * Shows the flash title that the task stood at when it posted this tick.
 */
public final class FlashTextTick implements Runnable {
    public final HomeFragment fragment;
    public final int index;

    public FlashTextTick(HomeFragment fragment, HomeFragment.NewsFlashTask task) {
        this.fragment = fragment;
        this.index = task.getFlashIndex();
    }

    @Override
    public void run() {
        TextView flash = (TextView) fragment.findCachedView(ViewIds.tv_homeNewsFlash);
        if (flash != null) flash.setText(fragment.newsFlashList.get(index).getTitle());
    }
}
