/*
 * Replaces the home fragment's news flash list with the answer's data and restarts the flash
 * timer. When the Code is not 1 or the data is null, the Info is toasted if present.
 */
package app.ui.fragment;

import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsFlashBean;

import java.util.Timer;

import app.forum.ToastUtil;

/**
 * The news flashes arrive: they are kept and the flash line starts turning through them.
 */
public final class NewsFlashCallback extends GsonCallback<HomeNewsFlashBean> {
    public final HomeFragment fragment;

    public NewsFlashCallback(HomeFragment fragment) {
        super(HomeNewsFlashBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HomeNewsFlashBean response, int id) {
        if (HomeFragment.accessHostActivity(fragment) == null) return;
        if ("1".equals(response.getCode()) && response.getData() != null) {
            fragment.newsFlashList.clear();
            fragment.newsFlashList.addAll(response.getData());
            // A cancelled Timer cannot take new tasks, so a new one is created. The task runs at
            // once and then every refreshIntervalMs.
            fragment.flashTimer.cancel();
            fragment.flashTimer = new Timer();
            fragment.flashTimer.schedule(fragment.new NewsFlashTask(), 0L, fragment.refreshIntervalMs);
        } else if (response.getInfo() != null) {
            ToastUtil.show(response.getInfo());
        }
    }
}
