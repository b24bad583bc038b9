// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex;

import android.app.Application;

import com.torronex.ads.common.AdSize;

public class BaseApplication extends Application {

    /** The running application, which the ad stand-in builds its banner views with. */
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdSize.density = getResources().getDisplayMetrics().density;
    }
}
