// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.fineboost.utils;

import android.util.Log;

/** Logs to android.util.Log. */
public class DLog {

    private static final String TAG = "DLog";

    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
