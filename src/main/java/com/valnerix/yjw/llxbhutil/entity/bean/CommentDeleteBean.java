/*
 * Deletes a comment with a blocking call and returns the answer's body as text. These fields
 * mirror that text's JSON, for the caller to parse.
 */
package com.valnerix.yjw.llxbhutil.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Deletes one of the user's own comments: data is 1 on success, 0 on failure.
 */
public class CommentDeleteBean {
    private String Code;
    private String Info;
    private int data;

    public static String post(String userId, String token, String mark, String id) throws IOException {
        // The try block closes the response once its body has been read. Run this off the main
        // thread, since it waits for the network.
        try (Response response = OkHttpUtils.post().url(MyApp.baseUrl + "comment/delete")
                .addParams("user_id", userId).addParams("token", token)
                .addParams("mark", mark).addParams("id", id)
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
