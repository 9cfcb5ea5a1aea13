// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves here: runs a request through one shared
// OkHttpClient and delivers the callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One built request, run synchronously or asynchronously. */
public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Runs the request on the calling thread. */
    public Response execute() throws IOException {
        return CLIENT.newCall(request).execute();
    }

    /** Runs the request on OkHttp's thread; parses there and delivers the result on the main thread. */
    public <T> void execute(final Callback<T> callback) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    final T result = callback.parseNetworkResponse(r, 0);
                    MAIN.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}
