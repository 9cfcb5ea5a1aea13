// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves here: builds a form POST for OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.Request;

/** Collects the url and form fields of a POST. */
public class PostFormBuilder {
    private final FormBody.Builder form = new FormBody.Builder();
    private String url;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        form.add(key, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
    }
}
