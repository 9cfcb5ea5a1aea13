package app.client.common.util.api.user;

import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionDeleteBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionFindBean;

/**
 * The logged-in user's collections with the backend. Calls block: run them on a worker thread.
 * A failure comes back as an answer whose Code is not "1".
 */
public interface CollectionDataUtil {
    CollectionAllBean getAllCollections();

    /**
     * Its data is the collection's id, or "0" when the user has none by that title.
     */
    CollectionFindBean findByTitle(String title);

    /**
     * Its data is 0 on failure.
     */
    CollectionDeleteBean delete(String id);
}
