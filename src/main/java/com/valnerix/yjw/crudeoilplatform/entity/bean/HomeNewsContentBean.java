package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Where a home news item's page is: "Jsondata" holds its address.
 */
public class HomeNewsContentBean {
    private String Code;
    private String Info;
    private String Jsondata;

    public static void post(String newsId, Callback<HomeNewsContentBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "home/news/content").addParams("id", newsId).build().execute(callback);
    }

    public String getCode() {
        return Code;
    }

    public String getInfo() {
        return Info;
    }

    /**
     * The page address, for a WebView to load.
     */
    public String getJsondata() {
        return Jsondata;
    }
}
