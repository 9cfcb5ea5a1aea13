package com.valnerix.yjw.llxbhutil.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Index;

/**
 * One followed user: attentionUserId is followed by userId.
 */
@Entity(indexes = {@Index(value = "userId, attentionUserId", unique = true)})
public class UserAttentionTable {
    private String userId;
    private String attentionUserId;

    @Generated(hash = 1488470361)
    public UserAttentionTable(String userId, String attentionUserId) {
        this.userId = userId;
        this.attentionUserId = attentionUserId;
    }

    @Generated(hash = 1203543474)
    public UserAttentionTable() {
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttentionUserId() {
        return this.attentionUserId;
    }

    public void setAttentionUserId(String attentionUserId) {
        this.attentionUserId = attentionUserId;
    }
}
