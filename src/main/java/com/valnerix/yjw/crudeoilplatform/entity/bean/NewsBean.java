/*
 * Fetches one page of a news channel from news/list and holds it as a status code, a message and a
 * list of items. Unlike the home news items, these also carry an author. post sends page, size and
 * channel and returns at once. The callback gets the parsed bean, and an item's id feeds
 * NewsContentBean.post.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

/**
 * One page of a news channel, with each item's author.
 */
public class NewsBean {
    private String Code;
    private String Info;
    private List<DataBean> data;

    /**
     * All three values go out as strings; the list comes back under "data", not "Jsondata" as in
     * HomeNewsBean.
     */
    public static void post(String page, String size, String channel, Callback<NewsBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "news/list").addParams("page", page).addParams("size", size)
                .addParams("channel", channel).build().execute(callback);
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
        private String id;
        private String title;
        private String img;
        private String author;
        private String time;

        /**
         * The id that NewsContentBean.post asks for.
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

        public String getAuthor() {
            return author;
        }

        public String getTime() {
            return time;
        }
    }
}
