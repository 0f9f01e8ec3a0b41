/*
 * Tests AdsManager's slots after startup. Setup launches and idles 15 seconds, so the startup
 * splash and banner are done and don't mix into the lists from sdkCalls. Each expected list is the
 * exact order of the SDK's shows and hides.
 */
package com.evvario.main;

import static com.android.boot.MainActivityTest.sdkCalls;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.android.boot.MainActivityTest;
import com.evvario.ad.AdInterface;
import com.hn.union.ad.sdk.api.HNAdMgr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Before
    public void launchPastStartupAds() {
        MainActivityTest.launch();
        idleMainLooper(15, SECONDS);
    }

    @Test
    public void bannerCallsReachBannerSlots() {
        assertEquals(List.of("show YOUR_BANNER_AD_ID"), sdkCalls(AdsManager::showBanner));
        // hideBanner hides the banner slot twice.
        assertEquals(List.of("hide YOUR_BANNER_AD_ID", "hide YOUR_BANNER_AD_ID"), sdkCalls(AdsManager::hideBanner));
    }

    @Test
    public void nativeBannerTakesTheBannersPlace() {
        HNAdMgr.setConfig("AD_3", "100");
        // With AD_3 at 100 the native banner replaces the banner: two banner hides, then a feed
        // show, and hiding it brings the banner back.
        assertEquals(List.of("hide YOUR_BANNER_AD_ID", "hide YOUR_BANNER_AD_ID", "show YOUR_FEED_AD_ID"),
                sdkCalls(AdsManager::showNativeBanner));
        assertEquals(List.of("hide YOUR_FEED_AD_ID", "show YOUR_BANNER_AD_ID"), sdkCalls(AdsManager::hideNativeBanner));
    }

    @Test
    public void iconShowsEveryFortyFiveSecondsUntilHidden() {
        HNAdMgr.setConfig("AD_5", "100");
        // The icon timer is 45 seconds: nothing at 44, one show at 45, another 45 seconds later,
        // and hideIngameIconAd hides it.
        assertEquals(List.of(), sdkCalls(() -> {
            AdInterface.autoIconAd();
            idleMainLooper(44, SECONDS);
        }));
        assertEquals(List.of("show YOUR_ICON_FEED_AD_ID"), sdkCalls(() -> idleMainLooper(1, SECONDS)));
        assertEquals(List.of("show YOUR_ICON_FEED_AD_ID"), sdkCalls(() -> idleMainLooper(45, SECONDS)));
        assertEquals(List.of("hide YOUR_ICON_FEED_AD_ID"), sdkCalls(AdInterface::hideIngameIconAd));
    }

    @Test
    public void lockTypeIsTwoUntilSaved() {
        // Reads 2 until saveLockType runs, then 1.
        assertEquals(2, AdsManager.getLockType());
        AdsManager.saveLockType();
        assertEquals(1, AdsManager.getLockType());
    }
}
