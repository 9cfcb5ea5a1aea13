/*
 * Passes a collect tap on to UserCollectionAdapter.toggleCollection, with the row's data and its
 * collect button.
 */
package lib.app.core.ui.listener;

import com.valnerix.yjw.crudeoilplatform.adapter.UserCollectionAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;

/**
 * Collects or un-collects the row's video on a worker thread.
 */
public final class CollectRunnable implements Runnable {
    public final UserCollectionAdapter.HomeNewsVH holder;
    public final CollectionAllBean.DataBean data;

    public CollectRunnable(UserCollectionAdapter.HomeNewsVH holder, CollectionAllBean.DataBean data) {
        this.holder = holder;
        this.data = data;
    }

    /**
     * The adapter is read from the holder when the task runs, not stored here, so the holder must
     * still be bound to that adapter at that moment.
     */
    @Override
    public void run() {
        ((UserCollectionAdapter) holder.getBindingAdapter()).toggleCollection(data, holder.ibtnVideoCollection);
    }
}
