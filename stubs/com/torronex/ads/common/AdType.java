// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.ads.common;

public class AdType {
    /** Key of the banner placements in AdConfigService.allAdDatas. */
    public static final String TYPE_BANNER_HASH = "banner";
}
