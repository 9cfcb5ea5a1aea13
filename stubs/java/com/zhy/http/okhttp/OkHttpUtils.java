// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves here: form POSTs run through OkHttp 3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

/** Entry point of the request builders. */
public class OkHttpUtils {
    private OkHttpUtils() {
    }

    /** Starts a form POST. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
