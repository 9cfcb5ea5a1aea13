package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * A blog post's content as HTML, asked for by the post's address.
 */
public class BlogContentBean {
    private String Code;
    private String Info;
    private String data;

    public static void post(String blogUrl, Callback<BlogContentBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "blog/content").addParams("url", blogUrl).build().execute(callback);
    }

    public String getCode() {
        return Code;
    }

    public String getInfo() {
        return Info;
    }

    /**
     * The content as HTML.
     */
    public String getData() {
        return data;
    }
}
