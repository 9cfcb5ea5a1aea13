/*
 * Gson model of a blog list answer. Its static post asks the backend for one page of a channel,
 * and Code and Info carry the answer's status and message.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

/**
 * One page (10 posts) of a blog channel.
 */
public class BlogBean {
    /**
     * Gson maps JSON keys to field names by default, so renaming these fields would leave Code and
     * Info unfilled.
     */
    private String Code;
    private String Info;
    private List<DataBean> data;

    /**
     * page and channel are sent as form parameters to blog/list under MyApp.baseUrl, which
     * MyApp.onCreate must have set before this call. The parsed answer reaches the callback.
     */
    public static void post(String page, String channel, Callback<BlogBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "blog/list").addParams("page", page).addParams("channel", channel)
                .build().execute(callback);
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

    public static class DataBean {
        private String title;
        private String logo;
        private String time_str;
        private int user_id;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getTime_str() {
            return time_str;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * The address of the post's content, for BlogContentBean.post.
         */
        public String getUrl() {
            return url;
        }
    }
}
