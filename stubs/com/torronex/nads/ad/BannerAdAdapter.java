// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.nads.ad;

import android.view.View;

import com.fineboost.utils.DLog;
import com.torronex.ads.model.AdBase;
import com.torronex.nads.model.AdsData;

/** One loaded banner: ready once it holds its view. */
public class BannerAdAdapter {

    public AdsListener adsListener = new AdsListener();

    private final AdsData adData;
    private final View bannerView;

    public BannerAdAdapter(AdsData adData, View bannerView) {
        this.adData = adData;
        this.bannerView = bannerView;
    }

    public boolean isReady() {
        return null != bannerView;
    }

    public View getBannerView() {
        return bannerView;
    }

    public AdsData getAdData() {
        return adData;
    }

    public void show() {
        DLog.d("NGAds_banner show " + adData);
    }

    /** Told of each show; it logs it. */
    public static class AdsListener {
        public void onAdShow(AdBase ad) {
            DLog.d("NGAds_banner onAdShow " + ad);
        }
    }
}
