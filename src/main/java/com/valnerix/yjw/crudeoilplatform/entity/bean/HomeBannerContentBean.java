/*
 * Asks the backend for the page behind a banner's URL and holds its answer: a status code, a
 * message, and the page's title and HTML. post queues the request and returns at once. The
 * callback then receives the parsed bean, whose getData gives the DataBean.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * The page behind a banner's URL: its title and its content as HTML.
 */
public class HomeBannerContentBean {
    private String Code;
    private String Info;
    private DataBean data;

    /**
     * url is the value from the banner's getUrl, sent as the "url" form field.
     */
    public static void post(String url, Callback<HomeBannerContentBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "home/banner/content").addParams("url", url).build().execute(callback);
    }

    public String getCode() {
        return Code;
    }

    public String getInfo() {
        return Info;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        /**
         * The page as HTML.
         */
        public String getContent() {
            return content;
        }
    }
}
