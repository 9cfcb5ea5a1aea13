/*
 * Fetches the news flash lines for one type and holds them, as a list of titles, beside a status
 * code and a message. post returns at once, and the callback receives the parsed bean.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

/**
 * The news flash lines shown in turn on the home screen.
 */
public class HomeNewsFlashBean {
    private String Code;
    private String Info;
    private List<DataBean> data;

    public static void post(String type, Callback<HomeNewsFlashBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "home/flash").addParams("type", type).build().execute(callback);
    }

    public String getCode() {
        return Code;
    }

    public String getInfo() {
        return Info;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each flash line carries nothing but its title.
     */
    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
