/*
 * Builds the user-side services on first request and reuses them after that. Each getter creates
 * its object lazily, and the account, collection and forum services all receive the same
 * LocalInfoUtil from getLocalInfoUtil, so login state is read from one object.
 */
package app.forum.user;

import android.app.Application;

import com.valnerix.yjw.llxbhutil.entity.db.greenDAO.DaoSession;

import app.client.common.util.api.user.AccountUtil;
import app.client.common.util.api.user.CollectionDataUtil;
import app.client.common.util.api.user.ForumUserService;
import app.client.common.util.api.user.LocalInfoUtil;

public class UserInfoHolder {
    public final String infoTag = "BackstageUserInfo";
    public AccountUtil accountUtil;
    /**
     * Static, so constructing another holder replaces the mark seen by every holder; services
     * already created keep the value they were built with.
     */
    public static String mark;
    public Application application;
    public CollectionDataUtil collectionDataUtil;
    public ForumUserService forumService;
    public LocalInfoUtil localInfoUtil;
    public DaoSession daoSession;

    public UserInfoHolder(String mark,Application application,DaoSession daoSession){
        UserInfoHolder.mark = mark;
        this.application = application;
        this.daoSession = daoSession;
    }

    public AccountUtil getAccountUtil() {
        if(accountUtil == null) accountUtil = new AccountUtilImpl(mark, getLocalInfoUtil());
        return accountUtil;
    }

    public CollectionDataUtil getCollectionDataUtil() {
        if(collectionDataUtil == null) collectionDataUtil = new CollectionDataUtilImpl(mark, getLocalInfoUtil());
        return collectionDataUtil;
    }

    public ForumUserService getForumUserService() {
        if(forumService == null) forumService = new UserForumHelper(mark, getLocalInfoUtil(), daoSession);
        return forumService;
    }

    public LocalInfoUtil getLocalInfoUtil() {
        if(localInfoUtil == null) localInfoUtil = new LocalInfoUtilImpl(application);
        return localInfoUtil;
    }
}
