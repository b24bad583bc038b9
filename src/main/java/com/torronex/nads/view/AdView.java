/*
 * Shows a banner ad in a RelativeLayout that polls for a ready banner adapter. Attaching to the
 * window or turning VISIBLE starts polling, and detaching or turning INVISIBLE stops it. Each pass
 * of checkBanner1 either swaps in the adapter's banner view or asks the ad manager to cache
 * another banner, then schedules itself again through refreshTask. The handler field is the on/off
 * switch, since it exists only while polling runs. Sizes come from AdSize.density and
 * AdConfigService.banner_style.
 */
package com.torronex.nads.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fineboost.core.plugin.BaseAgent;
import com.fineboost.utils.DLog;
import com.fineboost.utils.ViewUtils;
import com.torronex.ads.common.AdSize;
import com.torronex.ads.common.AdType;
import com.torronex.ads.model.AdBase;
import com.torronex.nads.AdManager;
import com.torronex.nads.ad.BannerAdAdapter;
import com.torronex.nads.model.AdsData;
import com.torronex.nads.service.AdCacheManager;
import com.torronex.nads.service.AdConfigService;
import com.torronex.nads.service.AdCtrlManager;

import java.util.ArrayList;

public class AdView extends RelativeLayout {

    /**
     * Non-null only while polling runs; stopRefresh clears it and startRefresh creates it only
     * when null, so repeated starts never post a second loop.
     */
    private Handler handler;
    /**
     * Delay in milliseconds (60,000) before the next pass once a ready adapter was found; passes
     * that find none retry after 5,000 ms instead.
     */
    private int refreshInterval = 60 * 1000;

    BannerAdAdapter      bannerAdapter;
    View                    bannerView;
    private int              bannerGravity;
    /**
     * Height in pixels reported by getBannerHeight; falls back to 50 dp, e.g. 100 px at density
     * 2.0.
     */
    private int              bannerHeight;

    /**
     * The task does not repeat by itself. checkBanner1 reposts it on every path, so one post
     * keeps the loop alive until stopRefresh removes it.
     */
    private Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            checkBanner1();
        }

    };

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bottom-centres children. For a non-zero banner_style it takes the height this view measures
     * to with no constraints; a zero style or a measured height of 0 falls back to 50 dp.
     */
    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        if(AdConfigService.banner_style != 0){
            int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(w, w);
            bannerHeight = getMeasuredHeight();
        }
        if (bannerHeight <= 0) {
            bannerHeight = (int) (AdSize.density * 50);
        }
    }

    public void setBannerGravity(int g) {
        bannerGravity = g;
    }


    public int getBannerHeight() {
        return bannerHeight;
    }

    /**
     * Scales this view to fit w x h while keeping its aspect ratio, and shifts it by half the size
     * difference. The layout params need explicit pixel sizes. Example: params 640x100 and target
     * 320x100 give the ratios 6.4 vs 3.2, so scale = 320/640 = 0.5, transX = -160 and transY = 0.
     */
    public void reSize(int w,int h){
        ViewGroup.LayoutParams pa = this.getLayoutParams();
        int height = pa.height;
        int width = pa.width;
        float maxWidth = width;
        float maxHeight = height;

        float adX = w;
        float adY = h;


        // 仿当拉伸效果图片大小与容器大小一样处理 1
        float imgScale;
        // Picks the smaller of h/height and w/width, so the scaled view fits inside w x h on both
        // axes.
        if(maxWidth/maxHeight < adX/adY)
        {
            imgScale = adY/maxHeight;
        }
        else
        {
            imgScale = adX/maxWidth;
        }
        float transX = -(width-w)/2.0f; //偏移值
        float transY = -(height-h)/2.0f; //偏移值

        ViewUtils.setTranslationX(this, transX);
        ViewUtils.setTranslationY(this, transY);
        ViewUtils.setScaleX(this, imgScale);
        ViewUtils.setScaleY(this, imgScale);
        ViewUtils.setRotation(this, 0);
    }

    public BannerAdAdapter getBanner() {
        return bannerAdapter;
    }

    /**
     * One polling pass, run by refreshTask. Every path reposts refreshTask: 5 s when no adapter is
     * ready or its view is null, refreshInterval otherwise, including after an exception in the
     * try block.
     */
    public void checkBanner1() {
        if (!hasBanner1()) {
            removeAllViews(); //先清空
            chooseAds2();
            handler.postDelayed(refreshTask, 5000);
            return;
        }

        try {

            // Looks the adapter up again rather than reusing the one hasBanner1 just stored, and
            // repeats the ready check on this result.
            bannerAdapter = (BannerAdAdapter) AdCtrlManager.getInstance().getAdAdapter("banner","");
            if (null != bannerAdapter && bannerAdapter.isReady()) {
                View _bannerView = bannerAdapter.getBannerView();
                if (null == _bannerView) {
                    if(DLog.isDebug())
                    {
                        DLog.d("NGAds_banner view is null");
                    }
                    // The check is retried after 5 s, as when no adapter is ready.
                    cacheNextBanner();
                    handler.postDelayed(refreshTask, 5000);
                    return;
                }
                // Swaps only when the layout is empty or shows a different view, so a pass that
                // finds the same banner leaves it in place and does not call show again.
                if (0 == this.getChildCount() || this.getChildAt(0) != _bannerView) {

                    this.bannerView = _bannerView;
                    // The posted swap reads the bannerView and bannerAdapter fields when it runs,
                    // not when it is posted.
                    BaseAgent.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            removeAllViews(); //先清空
                            try {
                                addView(bannerView);
                                applyLayoutParams(bannerView);
                                bannerAdapter.show();

                            } catch (Exception e) {
                                DLog.e( e);
                            }
                        }
                    });

                }

                // Runs on every pass with a ready adapter and a non-null view, including passes
                // where that view was already shown.
                bannerAdapter.adsListener.onAdShow(bannerAdapter.getAdData());

            }
            if(DLog.isDebug())
            {
                DLog.d("NGAds_checkBanner1_start cache ad");
            }
            // Reached whether or not an adapter was ready, so each 60 s pass requests a new
            // banner.
            cacheNextBanner();
        } catch (Exception e) {
            DLog.e( "AdView loadNextAd e", e);
        }
        handler.postDelayed(refreshTask, refreshInterval);
    }

    /**
     * Style 0 gives a fixed 320 x 50 dp box. Any other style spans the parent's width, with a
     * height chosen by AdSize.adSize: 90 dp for 728, 60 dp for 468, otherwise 50 dp. At density
     * 2.0, style 0 yields 640 x 100 px.
     */
    final void applyLayoutParams(View view) {
        RelativeLayout.LayoutParams params;
        if(AdConfigService.banner_style == 0){
            params = new RelativeLayout.LayoutParams((int) (320 * AdSize.density), (int) (50 * AdSize.density));
        }else{
            switch (AdSize.adSize) {
                case ADSIZE_UNIT_728:
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (90 * AdSize.density));

                    break;
                case ADSIZE_UNIT_468:
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (60 * AdSize.density));
                    break;
                default:
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * AdSize.density));
            }
        }

        view.setLayoutParams(params);
    }

    /**
     * Passes the banner configs and three empty lists to chooseAds, then requests a banner only
     * when configs exist and loadedAds is still empty afterwards. A null or empty config list
     * requests nothing.
     */
    private void chooseAds2() {
        ArrayList<AdsData> adDatas = (ArrayList<AdsData>) AdConfigService.getInstance().allAdDatas
                .get(AdType.TYPE_BANNER_HASH);
        ArrayList<AdBase> filterAds = new ArrayList<AdBase>(4);
        ArrayList<AdBase> loadedAds = new ArrayList<AdBase>(4);
        ArrayList<AdBase> loadingAds = new ArrayList<AdBase>(4);
        AdCacheManager.getInstance().chooseAds("banner", adDatas,
                loadedAds, filterAds, loadingAds);

        if (null != adDatas && adDatas.size() > 0 && loadedAds.isEmpty()) {
            cacheNextBanner();
        }
    }

    /**
     * Called by polling passes and by chooseAds2; resetFail for "banner" always runs before the
     * cache request.
     */
    public void cacheNextBanner() {
        AdManager.getInstance().resetFail("banner");
        AdManager.getInstance().cache("banner", "banner");
    }

    /**
     * Side effect: stores the looked-up adapter in bannerAdapter even when it is not ready.
     */
    public boolean hasBanner1() {
        bannerAdapter = (BannerAdAdapter) AdCtrlManager.getInstance().getAdAdapter("banner","");
        return  null != bannerAdapter && bannerAdapter.isReady();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 结束轮询
        stopRefresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 开始轮询
        startRefresh();
    }

    /**
     * GONE matches neither branch, so it leaves polling as it was.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 开始轮询
        if (visibility == VISIBLE)
            startRefresh();
        else if (visibility == INVISIBLE)
            stopRefresh();
    }

    /**
     * Removing the pending task and dropping the handler lets a later startRefresh begin a fresh
     * loop.
     */
    private void stopRefresh() {
        if (null != handler) {
            handler.removeCallbacks(refreshTask);
            handler = null;
        }
    }

    /**
     * post runs the first pass without delay; new Handler() binds to the calling thread's Looper.
     */
    private void startRefresh() {
        // 检测页面刷新，添加轮询
        // 初始化handler，并启动线程轮询
        if (null == handler) {
            handler = new Handler();
            handler.post(refreshTask);
        }
    }
}
