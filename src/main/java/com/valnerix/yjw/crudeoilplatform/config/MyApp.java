package com.valnerix.yjw.crudeoilplatform.config;

import android.app.Application;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.llxbhutil.entity.db.greenDAO.DaoMaster;
import com.valnerix.yjw.llxbhutil.entity.db.greenDAO.DaoSession;

import app.forum.user.UserInfoHolder;

/**
 * The application: holds the app code, the backend's base URL and the one UserInfoHolder.
 */
public class MyApp extends Application {
    /**
     * The code that the backend files this app's data under, also UserInfoHolder's mark.
     */
    public static String appCode = "yy";
    /**
     * The backend's base URL, read from R.string.base_url at start; a test may point it elsewhere.
     */
    public static String baseUrl;
    private static MyApp instance;
    private UserInfoHolder dataManager;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        baseUrl = getString(R.string.base_url);
        DaoSession daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "crude_oil.db").getWritableDb()).newSession();
        dataManager = new UserInfoHolder(appCode, this, daoSession);
    }

    public UserInfoHolder getDataManager() {
        return dataManager;
    }
}
