// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves here: the callback of an asynchronous call.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/** Parses the response on the OkHttp thread, then gets the result or the error on the main thread. */
public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
