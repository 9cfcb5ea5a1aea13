/*
 * Sends a reply to one comment with a blocking call and returns the JSON answer as text, which
 * matches these fields.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Replies to a comment: data is 1 on success, 0 on failure.
 */
public class ReplySendBean {
    private String Code;
    private String Info;
    private int data;

    /**
     * The parameter order differs from CommentSendBean's: id (the replied comment's id) and
     * comment come first and token comes last, so check the order when calling.
     */
    public static String post(String id, String comment, String mark, String userId, String token) throws IOException {
        try (Response response = OkHttpUtils.post().url(MyApp.baseUrl + "reply/send")
                .addParams("id", id).addParams("comment", comment)
                .addParams("mark", mark).addParams("user_id", userId).addParams("token", token)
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

    public int getData() {
        return data;
    }
}
