// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.ads.common;

public enum AdSize {
    ADSIZE_UNIT_320,
    ADSIZE_UNIT_468,
    ADSIZE_UNIT_728;

    /** Display density, set when the application starts. */
    public static float density = 1.0f;
    public static AdSize adSize = ADSIZE_UNIT_320;
}
