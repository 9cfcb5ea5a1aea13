/*
 * Fetches the quotations of one channel and holds each one as a name, a price and a signed change,
 * all as strings. post returns at once and hands the parsed bean to the callback.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

/**
 * The quotations of one channel, one grid cell each.
 */
public class QuotationsBean {
    private String Code;
    private String Info;
    private List<DataBean> data;

    public static void post(String channel, Callback<QuotationsBean> callback) {
        OkHttpUtils.post().url(MyApp.baseUrl + "quotations").addParams("channel", channel).build().execute(callback);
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
        private String name;
        /**
         * Price and change stay text as the answer gives them, so parse them before any arithmetic
         * or comparison.
         */
        private String price;
        private String change;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        /**
         * The day's change, signed, e.g. "+1.25%".
         */
        public String getChange() {
            return change;
        }
    }
}
