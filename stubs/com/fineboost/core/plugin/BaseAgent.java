// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.fineboost.core.plugin;

import android.os.Handler;
import android.os.Looper;

public class BaseAgent {
    /** Posts on the main looper. */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
