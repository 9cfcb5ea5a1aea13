/*
 * Stores the id, token and name in the private preferences file "LocalUserInfo". Every getter
 * returns "" when its key is absent, so getStatus is true only between a saveUser with a non-empty
 * token and logout. saveUser writes with apply, which does not wait for the write. logout clears
 * the file with commit and returns whether the write succeeded.
 */
package app.forum.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.client.common.util.api.user.LocalInfoUtil;

/**
 * Keeps the logged-in user in SharedPreferences. A stored token means logged in.
 */
public class LocalInfoUtilImpl implements LocalInfoUtil {
    public final SharedPreferences preferences;

    public LocalInfoUtilImpl(Application application) {
        preferences = application.getSharedPreferences("LocalUserInfo", Context.MODE_PRIVATE);
    }

    @Override
    public boolean getStatus() {
        return !getToken().isEmpty();
    }

    @Override
    public String getId() {
        return preferences.getString("id", "");
    }

    @Override
    public String getToken() {
        return preferences.getString("token", "");
    }

    @Override
    public String getName() {
        return preferences.getString("name", "");
    }

    @Override
    public void saveUser(String id, String token, String name) {
        preferences.edit().putString("id", id).putString("token", token).putString("name", name).apply();
    }

    @Override
    public boolean logout() {
        return preferences.edit().clear().commit();
    }
}
