/*
 * Fetches one page of a home news channel and holds it as a status code, a message and the items
 * under Jsondata. post sends page, size and channel as form strings and returns at once. The
 * callback gets the parsed bean, and each item's id leads on to HomeNewsContentBean.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

/**
 * One page of a home news channel, carried under "Jsondata".
 */
public class HomeNewsBean {
    private String Code;
    private String Info;
    private List<DataBean> Jsondata;

    /**
     * page and pageSize are strings, e.g. "2" and "10"; pageSize goes out as the "size" field.
     */
    public static void post(String page, String pageSize, String channel, Callback<HomeNewsBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "home/news").addParams("page", page).addParams("size", pageSize)
                .addParams("channel", channel).build().execute(callback);
    }

    public String getCode() {
        return Code;
    }

    public String getInfo() {
        return Info;
    }

    public List<DataBean> getJsondata() {
        return Jsondata;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String img;
        private String time;

        /**
         * The id that HomeNewsContentBean.post asks for.
         */
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }
    }
}
