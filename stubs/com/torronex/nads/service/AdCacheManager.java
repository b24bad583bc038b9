// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.nads.service;

import com.torronex.ads.model.AdBase;
import com.torronex.nads.ad.BannerAdAdapter;
import com.torronex.nads.model.AdsData;

import java.util.ArrayList;

public class AdCacheManager {

    private static final AdCacheManager instance = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return instance;
    }

    /**
     * Sorts the configured placements: the one whose ready adapter is held goes to loadedAds, the
     * others to filterAds, the ones that may be loaded. This stand-in loads at once, so none is
     * ever left loading.
     */
    public void chooseAds(String type, ArrayList<AdsData> adDatas, ArrayList<AdBase> loadedAds,
                          ArrayList<AdBase> filterAds, ArrayList<AdBase> loadingAds) {
        if (null == adDatas) {
            return;
        }
        BannerAdAdapter adapter = AdCtrlManager.getInstance().getAdAdapter(type, "");
        for (AdsData data : adDatas) {
            if (null != adapter && adapter.isReady() && adapter.getAdData() == data) {
                loadedAds.add(data);
            } else {
                filterAds.add(data);
            }
        }
    }
}
