// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex;

import android.util.Log;

import java.util.Map;

public class SDKAgent {

    /** Logs the event name and its values. */
    public static void trackEvent(String event, Map<String, String> values) {
        Log.d("SDKAgent", "trackEvent " + event + " " + values);
    }
}
