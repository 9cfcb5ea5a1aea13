package com.valnerix.yjw.llxbhutil.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Response;

/**
 * One page of the forum's comments, newest first.
 */
public class CommentAllBean {
    private String Code;
    private String Info;
    private List<DataBean> data;

    /**
     * Returns the answer's text. Token and user id may be "" (logged out).
     */
    public static String post(String page, String size, String mark, String token, String userId) throws IOException {
        try (Response response = OkHttpUtils.post().url(MyApp.baseUrl + "comment/all").addParams("page", page)
                .addParams("size", size).addParams("mark", mark).addParams("token", token)
                .addParams("user_id", userId).build().execute()) {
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
     * One comment; Serializable so that it can travel in a Bundle.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String user_id;
        private String user;
        private String content;
        private String time;

        public String getId() {
            return id;
        }

        /**
         * The commenter's user id.
         */
        public String getUser_id() {
            return user_id;
        }

        /**
         * The commenter's name.
         */
        public String getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
