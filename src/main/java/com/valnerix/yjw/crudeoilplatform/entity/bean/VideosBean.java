package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;

import java.util.List;

/**
 * One page of a video channel: data.list holds the videos.
 */
public class VideosBean {
    private String Code;
    private String Info;
    private DataBean data;

    public static void post(String channel, String page, String pageSize, Callback<VideosBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "videos").addParams("channel", channel).addParams("page", page)
                .addParams("size", pageSize).build().execute(callback);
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A video has the fields of a collection: id, title, url (the video's address), other and
         * other2 (the thumbnail's address), so collecting it stores them as they are.
         */
        public static class ListBean extends CollectionAllBean.DataBean {
        }
    }
}
