package app.ui.fragment;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import app.client.common.util.helper.JsonUtil;
import app.forum.LogUtil;
import app.forum.ToastUtil;
import okhttp3.Call;
import okhttp3.Response;

/**
 * A backend answer read with Gson. A failed request shows its message.
 */
public abstract class GsonCallback<T> extends Callback<T> {
    public final Class<T> type;

    protected GsonCallback(Class<T> type) {
        this.type = type;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return JsonUtil.fromJson(response.body().string(), type);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        String msg = e.getMessage() == null ? "获取失败,请检查网络" : e.getMessage();
        ToastUtil.show(msg);
        LogUtil.e("Request Exception : " + msg);
    }

    /**
     * Shows one page of a list answer (see the other showPage); another Code shows its Info.
     */
    public static <E> boolean showPage(String code, String info, List<? extends E> page, List<E> list, boolean append,
                                       RecyclerView.Adapter<?> adapter, SmartRefreshLayout layout) {
        if ("1".equals(code)) {
            return showPage(page, list, append, adapter, layout);
        }
        if (info != null) ToastUtil.show(info);
        layout.closeHeaderOrFooter();
        return false;
    }

    /**
     * Shows one page of a list: a refresh replaces the list and a load-more appends to it, while an
     * empty page keeps it. The refresh layout is closed. Returns whether the page had items, so
     * that a load-more that brought none can step its page counter back.
     */
    public static <E> boolean showPage(List<? extends E> page, List<E> list, boolean append,
                                       RecyclerView.Adapter<?> adapter, SmartRefreshLayout layout) {
        boolean shown = page != null && !page.isEmpty();
        if (shown) {
            if (!append) list.clear();
            list.addAll(page);
            adapter.notifyDataSetChanged();
        }
        layout.closeHeaderOrFooter();
        return shown;
    }

    /**
     * Shows an answer's HTML in the WebView, or another Code's Info, and closes the refresh layout;
     * returns whether the HTML is shown.
     */
    public static boolean showContent(String code, String info, String html, WebView web, SmartRefreshLayout layout) {
        boolean shown = "1".equals(code) && html != null;
        if (shown) web.loadDataWithBaseURL(MyApp.baseUrl, html, "text/html", "utf-8", null);
        else if (info != null) ToastUtil.show(info);
        layout.closeHeaderOrFooter();
        return shown;
    }
}
