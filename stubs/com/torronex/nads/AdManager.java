// Stand-in for the in-house ad SDK (com.torronex, com.fineboost), an ad service that is not
// rebuilt: a plain replacement with only the members that this project calls.
package com.torronex.nads;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.fineboost.utils.DLog;
import com.torronex.BaseApplication;
import com.torronex.nads.ad.BannerAdAdapter;
import com.torronex.nads.model.AdsData;
import com.torronex.nads.service.AdConfigService;
import com.torronex.nads.service.AdCtrlManager;

import java.util.ArrayList;

public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    /** This stand-in never fails a load, so it keeps no failures to reset. */
    public void resetFail(String type) {
    }

    /**
     * Loads an ad of the type unless a ready one is held: the first configured placement, whose
     * view is a plain placeholder (a solid bar with "AD" on it).
     */
    public void cache(String type, String page) {
        BannerAdAdapter held = AdCtrlManager.getInstance().getAdAdapter(type, page);
        ArrayList<AdsData> adDatas = AdConfigService.getInstance().allAdDatas.get(type);
        if ((null != held && held.isReady()) || null == adDatas || adDatas.isEmpty()) {
            return;
        }
        TextView view = new TextView(BaseApplication.instance);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0, 100, 180));
        view.setGravity(Gravity.CENTER);
        AdCtrlManager.getInstance().putAdAdapter(type, new BannerAdAdapter(adDatas.get(0), view));
        DLog.d("NGAds_" + type + " loaded " + adDatas.get(0));
    }
}
