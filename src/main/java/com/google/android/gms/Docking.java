/*
 * Maps game events to AdsManager calls, sending an interstitial slot number 0, 1 or 2 for each
 * event and a reward request for ShowRewardVideo, while Splash and Lose only log. BtnShop uses
 * showCount so that only every second shop entry shows an ad.
 */
package com.google.android.gms;

import com.evvario.main.AdsManager;

public class Docking {
    private static final String TAG = "xNative";
    private static final boolean DEBUG = false;
    static int showCount = 0;

    //广告_启动调用
    static void Splash() {
        log("启动调用");
    }

    //广告_主动调用激励广告
    static void ShowRewardVideo() {
        log("主动调用激励");
        AdsManager.showReward();
    }

    //广告_过关调用
    static void Win() {
        log("过关");
        AdsManager.showInterstitial(2);
    }

    //广告_过关失败
    static void Lose() {
        log("过关失败");

    }

    //广告_过关点不了谢谢
    static void WinBtnClose() {
        log("过关点击不了谢谢");
        AdsManager.showInterstitial(1);
    }

    //广告_过关点领取
    static void WinBtnTake() {
        log("过关点击领取");
        AdsManager.showInterstitial(0);
    }

    //广告_点击设置
    static void BtnSetting() {
        log("点击设置");
        AdsManager.showInterstitial(0);
    }

    //广告_进入商店
    static void BtnShop() {
        log("进入商店");

        // showCount alternates between 0 and 1, so the first entry only counts and the second
        // resets and shows slot 1, giving ads on entries 2, 4, 6 and so on.
        if (showCount < 1) {
            showCount++;
        } else {
            showCount = 0;
            AdsManager.showInterstitial(1);
        }
    }

    //广告_离开商店
    static void CloseBtnShop() {
        log("离开商店");
        AdsManager.showInterstitial(2);
    }

    //广告_失败点击玩
    static void BtnReplay() {
        log("失败点击玩");
        AdsManager.showInterstitial(0);
    }

    static boolean isTimeReady() {
        // Returns true once the current epoch-millisecond time passes the fixed constant, and
        // falls back to true if anything throws.
        try {
            long l = System.currentTimeMillis();
            return l > 1644890455000L;
        } catch (Exception e) {
        }
        return true;
    }

    public static void toShield() {
    }

    public static void log(String content) {
    }
}
