/*
 * Each call wraps its backend request in a lambda and hands it to ask. ask runs the request on the
 * calling thread and parses the text into the bean's class. If an exception is thrown or the parse
 * gives null, ask builds a failure bean with Code "0" instead. That bean's data fits its type: an
 * empty list for getAllCollections, the string "0" for findByTitle and the number 0 for delete.
 * Every request sends the stored user id, the token and mark.
 */
package app.forum.user;

import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionDeleteBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionFindBean;

import java.util.concurrent.Callable;

import app.client.common.util.api.user.CollectionDataUtil;
import app.client.common.util.api.user.LocalInfoUtil;
import app.client.common.util.helper.JsonUtil;

/**
 * CollectionDataUtil through the backend, for the app with this mark. A request that fails gets a failure answer.
 */
public class CollectionDataUtilImpl implements CollectionDataUtil {
    private final String mark;
    private final LocalInfoUtil localInfoUtil;

    public CollectionDataUtilImpl(String mark, LocalInfoUtil localInfoUtil) {
        this.mark = mark;
        this.localInfoUtil = localInfoUtil;
    }

    @Override
    public CollectionAllBean getAllCollections() {
        // "[]" gives the failure answer an empty list as its data rather than a missing field.
        return ask(() -> CollectionAllBean.post(localInfoUtil.getId(), localInfoUtil.getToken(), mark),
                CollectionAllBean.class, "[]");
    }

    @Override
    public CollectionFindBean findByTitle(String title) {
        return ask(() -> CollectionFindBean.post(localInfoUtil.getId(), localInfoUtil.getToken(), mark, title),
                CollectionFindBean.class, "\"0\"");
    }

    @Override
    public CollectionDeleteBean delete(String id) {
        return ask(() -> CollectionDeleteBean.post(localInfoUtil.getId(), localInfoUtil.getToken(), mark, id),
                CollectionDeleteBean.class, "0");
    }

    /**
     * Parses the answer; when the request or the parse fails, a failure answer with failData as its data.
     */
    private static <T> T ask(Callable<String> request, Class<T> type, String failData) {
        try {
            T answer = JsonUtil.fromJson(request.call(), type);
            // Gson returns null for empty text, and that case also falls through to the failure
            // answer.
            if (answer != null) return answer;
        } catch (Exception ignored) {
        }
        return JsonUtil.fromJson("{\"Code\":\"0\",\"Info\":\"网络错误\",\"data\":" + failData + "}", type);
    }
}
