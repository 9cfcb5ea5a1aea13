/*
 * Runs on a worker thread. It fetches the user's info with a blocking call, takes the data object,
 * and posts the name, sex and birthday into the three fields on the UI thread. A JSON error is
 * logged and the fields are left unchanged. optString gives "" for a missing key.
 */
package app.platform.base.main.ui.fragment;

import android.app.Activity;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.forum.LogUtil;

/**
 * Loads the user's info on a worker thread and puts it into the fields.
 */
public final class LoadUserInfoTask implements Runnable {
    public final UserInfoFragment fragment;

    public LoadUserInfoTask(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        JSONObject info;
        try {
            // AccountUtilImpl's failure answer has no data, so getJSONObject throws a
            // JSONException and the task stops in the catch.
            info = new JSONObject(UserInfoFragment.accountManagerOf(fragment).getUserInfo()).getJSONObject("data");
        } catch (JSONException e) {
            LogUtil.e("LoadUserInfoTask Error: \t" + e.getMessage());
            return;
        }
        Activity activity = UserInfoFragment.activityOf(fragment);
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            fragment.etInfoName.setText(info.optString("name"));
            fragment.etInfoSex.setText(info.optString("sex"));
            fragment.etInfoBirthday.setText(info.optString("birthday"));
        });
    }
}
