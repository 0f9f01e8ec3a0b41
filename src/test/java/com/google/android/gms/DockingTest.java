/*
 * Tests Docking's static event methods as the game's scripts call them. Setup launches and idles
 * past 15 seconds of startup ads, then sets switches AD_0, AD_1 and AD_3 to 100 so those events
 * always show. Each event is checked against the one SDK show it must make.
 */
package com.google.android.gms;

import static com.android.boot.MainActivityTest.sdkCalls;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.android.boot.MainActivityTest;
import com.hn.union.ad.sdk.api.HNAdMgr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The game's ad calls, as its scripts make them. */
@RunWith(RobolectricTestRunner.class)
public class DockingTest {

    @Before
    public void launchWithAdsAlwaysDrawn() {
        MainActivityTest.launch();
        idleMainLooper(15, SECONDS);
        for (String name : new String[] {"AD_0", "AD_1", "AD_3"}) {
            HNAdMgr.setConfig(name, "100");
        }
    }

    @Test
    public void gameEventsShowTheirInterstitials() {
        List<String> fullVideo = List.of("show YOUR_FULLVIDEO_AD_ID");
        List<String> interstitial = List.of("show 1000008778");
        List<String> feed = List.of("show YOUR_FEED_AD_ID");
        assertEquals(feed, sdkCalls(Docking::Win));
        assertEquals(interstitial, sdkCalls(Docking::WinBtnClose));
        assertEquals(fullVideo, sdkCalls(Docking::WinBtnTake));
        assertEquals(fullVideo, sdkCalls(Docking::BtnSetting));
        assertEquals(feed, sdkCalls(Docking::CloseBtnShop));
        assertEquals(fullVideo, sdkCalls(Docking::BtnReplay));
        // Two BtnShop calls together make a single interstitial show.
        assertEquals(interstitial, sdkCalls(() -> {
            Docking.BtnShop();
            Docking.BtnShop();
        }));
    }

    @Test
    public void switchAtZeroOrNotANumberShowsNothing() {
        // 0, a non-number and null all read as 0 through getEventSwitch, since Integer.parseInt
        // throws NumberFormatException on null too, so none of these events shows.
        HNAdMgr.setConfig("AD_0", "0");
        HNAdMgr.setConfig("AD_1", "often");
        HNAdMgr.setConfig("AD_3", null);
        assertEquals(List.of(), sdkCalls(() -> {
            Docking.WinBtnTake();
            Docking.WinBtnClose();
            Docking.Win();
        }));
    }

    @Test
    public void watchedRewardVideoTellsTheGameAndFailedOneDoesNot() {
        assertEquals(List.of("show 1000008777"), sdkCalls(Docking::ShowRewardVideo));
        // A watched reward video sends 1 to API.OnReceiMsg.
        assertEquals(List.of("UnitySendMessage API.OnReceiMsg(1)"),
                ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).toList());
        // With the SDK's activity cleared the show fails, no show is logged, and the Unity log
        // stays at its single earlier message.
        HNAdMgr.init(null);
        assertEquals(List.of(), sdkCalls(Docking::ShowRewardVideo));
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }
}
