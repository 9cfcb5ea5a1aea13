/*
 * Writes error and debug messages to the Android log under one fixed tag.
 */
package app.forum;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "CrudeOilPlatform";

    private LogUtil() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
