package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * A news item's content as HTML, asked for by the item's id.
 */
public class NewsContentBean {
    private String Code;
    private String Info;
    private String data;

    public static void post(String newsId, Callback<NewsContentBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "news/content").addParams("id", newsId).build().execute(callback);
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
