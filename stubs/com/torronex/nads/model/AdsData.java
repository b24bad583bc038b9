// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.nads.model;

import com.torronex.ads.model.AdBase;

/** One configured placement. */
public class AdsData extends AdBase {
    public AdsData(String name) {
        this.name = name;
    }
}
