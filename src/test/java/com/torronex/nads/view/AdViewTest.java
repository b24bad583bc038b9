/*
 * Checks the banner container that AppActivity.onCreate adds, moving time forward on Robolectric's
 * paused main looper. The tests expect the first banner after five seconds, a refresh every sixty,
 * a new check after a pass that finds no view, and no shows while the container is invisible or
 * detached. Each test takes the container from the activity and counts the ad code's "DLog" lines
 * through AppHost.log.
 */
package com.torronex.nads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torronex.ads.common.AdSize;
import com.torronex.nads.ad.BannerAdAdapter;
import com.torronex.nads.service.AdConfigService;
import com.torronex.nads.service.AdCtrlManager;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

    private AppActivity activity;
    private AdView adView;

    @Before
    public void startApp() throws Exception {
        // The ad stand-in keeps its loaded banner in a static registry: each test starts without one.
        AdCtrlManager.getInstance().putAdAdapter("banner", null);
        activity = AppHost.launcher().setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // AppActivity.onCreate adds the container with addContentView as its last step, so it is
        // the last child of the content frame.
        adView = (AdView) content.getChildAt(content.getChildCount() - 1);
    }

    @After
    public void restoreConfig() {
        // These static settings outlive a test, and layoutParamsFollowStyleAndSize changes both,
        // so they go back to style 0 and the 320 size.
        AdConfigService.banner_style = 0;
        AdSize.adSize = AdSize.ADSIZE_UNIT_320;
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward and runs every task that falls due in that span;
        // zero seconds runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int logged(String msg) {
        // AppHost.log ends each matching line with '\n', so the newline count is the number of
        // lines that start with msg; "NGAds_banner show" does not match "NGAds_banner onAdShow",
        // because the match is on the start of the line.
        return (int) AppHost.log("DLog", msg).chars().filter(c -> c == '\n').count();
    }

    @Test
    public void bannerAppearsFiveSecondsAfterStart() {
        // Before any looper time passes, nothing is shown.
        assertEquals(0, adView.getChildCount());
        idle(5);

        TextView banner = (TextView) adView.getChildAt(0);
        assertEquals("AD", banner.getText().toString());
        // The banner's size is given in dp, so 320 by 50 is turned into pixels through
        // AdSize.density.
        assertEquals((int) (320 * AdSize.density), banner.getLayoutParams().width);
        assertEquals((int) (50 * AdSize.density), banner.getLayoutParams().height);
        assertEquals(1, logged("NGAds_banner show"));
        assertEquals(1, logged("NGAds_banner onAdShow"));
    }

    @Test
    public void refreshAfter60sKeepsTheSameView() {
        idle(5);
        View banner = adView.getChildAt(0);
        // At 64 seconds the refresh, due 60 seconds after the first show at 5, has not run yet.
        idle(59);
        assertEquals(1, logged("NGAds_banner onAdShow"));
        idle(1);

        // The refresh reuses the view already shown instead of adding a new one, and logs onAdShow
        // but no second show.
        assertSame(banner, adView.getChildAt(0));
        assertEquals(1, adView.getChildCount());
        assertEquals(2, logged("NGAds_banner onAdShow"));
        assertEquals(1, logged("NGAds_banner show"));
    }

    @Test
    public void bannerViewMissingOnOnePassIsCheckedAgain() {
        BannerAdAdapter loaded = AdCtrlManager.getInstance().getAdAdapter("banner", "");
        AdCtrlManager.getInstance().putAdAdapter("banner",
                new BannerAdAdapter(loaded.getAdData(), loaded.getBannerView()) {
                    // Only the first getBannerView call returns null; every later call returns the
                    // loaded view.
                    private boolean missed;

                    @Override
                    public View getBannerView() {
                        if (missed) {
                            return super.getBannerView();
                        }
                        missed = true;
                        return null;
                    }
                });
        idle(5);
        // The pass at 5 seconds found no view, so nothing is added; the next check, at 10 seconds,
        // adds the loaded view.
        assertEquals(0, adView.getChildCount());
        idle(5);

        assertSame(loaded.getBannerView(), adView.getChildAt(0));
        assertEquals(1, logged("NGAds_banner onAdShow"));
    }

    @Test
    public void visibilityAndAttachStopAndRestartPolling() {
        idle(5);
        adView.setVisibility(View.INVISIBLE);
        // While the container is invisible, two refresh periods pass without another show.
        idle(120);
        assertEquals(1, logged("NGAds_banner onAdShow"));
        adView.setVisibility(View.VISIBLE);
        // Becoming visible again shows the banner at once, without waiting for the next period.
        idle(0);
        assertEquals(2, logged("NGAds_banner onAdShow"));
        adView.setVisibility(View.GONE);
        idle(60);
        // Unlike INVISIBLE, GONE is expected to leave the 60-second refresh running, which gives
        // the third show.
        assertEquals(3, logged("NGAds_banner onAdShow"));

        ViewGroup parent = (ViewGroup) adView.getParent();
        parent.removeView(adView);
        // While detached, the container shows nothing for two periods; attaching it again shows
        // the banner at once.
        idle(120);
        assertEquals(3, logged("NGAds_banner onAdShow"));
        parent.addView(adView);
        idle(0);
        assertEquals(4, logged("NGAds_banner onAdShow"));
    }

    @Test
    public void layoutParamsFollowStyleAndSize() {
        View view = new View(activity);
        // With the default style, the width is a fixed 320 dp.
        adView.applyLayoutParams(view);
        assertEquals((int) (320 * AdSize.density), view.getLayoutParams().width);

        AdConfigService.banner_style = 1;
        AdSize[] sizes = {AdSize.ADSIZE_UNIT_728, AdSize.ADSIZE_UNIT_468, AdSize.ADSIZE_UNIT_320};
        int[] heights = {90, 60, 50};
        // With style 1, the width fills the parent and the height follows the ad size: 728 gives
        // 90 dp, 468 gives 60 and 320 gives 50.
        for (int i = 0; i < sizes.length; i++) {
            AdSize.adSize = sizes[i];
            adView.applyLayoutParams(view);
            assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
            assertEquals((int) (heights[i] * AdSize.density), view.getLayoutParams().height);
        }
    }

    @Test
    public void reSizeScalesAndShiftsToTheTarget() {
        adView.setLayoutParams(new RelativeLayout.LayoutParams(640, 100));
        // The expected scale of 0.5 on both axes is the width ratio 320/640, even though the
        // height ratio is 1; the shift of -160 is half of the 320 pixels the width loses.
        adView.reSize(320, 100);

        assertEquals(0.5f, adView.getScaleX(), 0.0001f);
        assertEquals(0.5f, adView.getScaleY(), 0.0001f);
        assertEquals(-160f, adView.getTranslationX(), 0.0001f);
        assertEquals(0f, adView.getTranslationY(), 0.0001f);
    }
}
