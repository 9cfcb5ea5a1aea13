package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Adds a collection for the user: data is the new collection's id, 0 on failure.
 */
public class VideoCollectionBean {
    private String Code;
    private String Info;
    private int data;

    /**
     * other2 is the picture shown for the collection (a video's thumbnail); infoId is the collected item's id.
     */
    public static void post(String token, String userId, String mark, String title, String url, String content,
                            String other, String other2, String other3, String infoId,
                            Callback<VideoCollectionBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "collection/add").addParams("token", token).addParams("user_id", userId)
                .addParams("mark", mark).addParams("title", title).addParams("url", url).addParams("content", content)
                .addParams("other", other).addParams("other2", other2).addParams("other3", other3)
                .addParams("info_id", infoId).build().execute(callback);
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
