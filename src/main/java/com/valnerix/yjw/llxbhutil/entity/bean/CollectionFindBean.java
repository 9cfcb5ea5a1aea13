package com.valnerix.yjw.llxbhutil.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Finds the user's collection by title: data is its id, or "0" when the user has none by that title.
 */
public class CollectionFindBean {
    private String Code;
    private String Info;
    private String data;

    public static String post(String userId, String token, String mark, String title) throws IOException {
        try (Response response = OkHttpUtils.post().url(MyApp.baseUrl + "collection/find")
                .addParams("user_id", userId).addParams("token", token)
                .addParams("mark", mark).addParams("title", title)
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

    public String getData() {
        return data;
    }
}
