// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.nads.service;

import com.torronex.nads.ad.BannerAdAdapter;

import java.util.HashMap;

/** Holds the loaded adapter of each ad type. */
public class AdCtrlManager {

    private static final AdCtrlManager instance = new AdCtrlManager();

    private final HashMap<String, BannerAdAdapter> adapters = new HashMap<String, BannerAdAdapter>();

    public static AdCtrlManager getInstance() {
        return instance;
    }

    /** The page does not matter to this stand-in. */
    public BannerAdAdapter getAdAdapter(String type, String page) {
        return adapters.get(type);
    }

    public void putAdAdapter(String type, BannerAdAdapter adapter) {
        adapters.put(type, adapter);
    }
}
