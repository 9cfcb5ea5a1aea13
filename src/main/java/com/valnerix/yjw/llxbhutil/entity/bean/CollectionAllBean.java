package com.valnerix.yjw.llxbhutil.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Response;

/**
 * All of the user's collections, oldest first.
 */
public class CollectionAllBean {
    private String Code;
    private String Info;
    private List<DataBean> data;

    public static String post(String userId, String token, String mark) throws IOException {
        try (Response response = OkHttpUtils.post().url(MyApp.baseUrl + "collection/all")
                .addParams("user_id", userId).addParams("token", token).addParams("mark", mark)
                .build().execute()) {
            return response.body().string();
        }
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
     * One collection; Serializable so that it can travel in a Bundle.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String url;
        private String other;
        private String other2;

        /**
         * The collection's own id (a number), which CollectionDeleteBean.post deletes.
         */
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The collected item's address (a video's).
         */
        public String getUrl() {
            return url;
        }

        public String getOther() {
            return other;
        }

        /**
         * The picture shown for the collection (a video's thumbnail).
         */
        public String getOther2() {
            return other2;
        }
    }
}
