/*
 * Fetches one page of replies to a comment with a blocking call and returns the JSON text. Parsed
 * into this class, data lists each reply's name, content and time. id picks the comment, page and
 * size pick the page, and token and user id are optional.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * One page of a comment's replies, newest first.
 */
public class ReplyAllBean {
    private String Code;
    private String Info;
    private List<DataBean> data;

    /**
     * id is the comment's id. Token and user id may be "" (logged out).
     */
    public static String post(String id, String page, String size, String mark, String token, String userId)
            throws IOException {
        // execute blocks, so run this on a worker thread. The try closes the response once
        // body().string() has read it, and a failed request throws IOException.
        try (Response response = OkHttpUtils.post().url(MyApp.baseUrl + "reply/all")
                .addParams("id", id).addParams("page", page).addParams("size", size)
                .addParams("mark", mark).addParams("token", token).addParams("user_id", userId)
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

    public static class DataBean {
        private String user;
        private String content;
        private String time;

        /**
         * The replier's name.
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
