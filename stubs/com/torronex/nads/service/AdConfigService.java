// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.nads.service;

import com.torronex.ads.common.AdType;
import com.torronex.nads.model.AdsData;

import java.util.ArrayList;
import java.util.HashMap;

/** The ad configuration: one banner placement, shown at style 0. */
public class AdConfigService {

    public static int banner_style = 0;

    private static final AdConfigService instance = new AdConfigService();

    public final HashMap<String, ArrayList<AdsData>> allAdDatas = new HashMap<String, ArrayList<AdsData>>();

    private AdConfigService() {
        ArrayList<AdsData> banners = new ArrayList<AdsData>();
        banners.add(new AdsData("banner_placement"));
        allAdDatas.put(AdType.TYPE_BANNER_HASH, banners);
    }

    public static AdConfigService getInstance() {
        return instance;
    }
}
