package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

/**
 * The home banners: each has a title, an image and the URL of the page its click opens.
 */
public class HomeBannerBean {
    private String Code;
    private String Info;
    private List<DataBean> data;

    /**
     * Asks for the banners of the app with this mark; type "" asks for all of them.
     */
    public static void post(String mark, String type, Callback<HomeBannerBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "home/banner").addParams("mark", mark).addParams("type", type)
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
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        /**
         * The page that a click on this banner opens (HomeBannerContentBean.post).
         */
        public String getUrl() {
            return url;
        }
    }
}
