/*
 * Holds the app key and the ad placement IDs as string constants grouped by ad format;
 * GameSplashActivity passes AD_SPLASH_ID to the splash manager.
 */
package com.evvario.ad.sdk;

public class AdConstant {

    // APPKEY
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    // 开屏
    public static final String AD_SPLASH_ID = "YOUR_SPLASH_AD_ID";
    // banner
    public static final String AD_BANNER_ID_1 = "YOUR_BANNER_AD_ID";
    /**
     * Same string as AD_BANNER_ID_1, so either constant yields the same ID.
     */
    public static final String AD_BANNER_ID_2 = "YOUR_BANNER_AD_ID";

    // 插屏
    public static final String AD_INTERSTITIAL_ID_3 = "YOUR_INTERSTITIAL_AD_ID";
    public static final String AD_INTERSTITIAL_ID_1 = "YOUR_INTERSTITIAL_AD_ID";
    /**
     * All three interstitial constants hold the same string.
     */
    public static final String AD_INTERSTITIAL_ID_2 = "YOUR_INTERSTITIAL_AD_ID";
    // 全屏视频
    public static final String AD_FULLVIDEO_ID = "YOUR_FULLVIDEO_AD_ID";
    // 激励视频
    public static final String AD_REWARDVIDEO_1 = "YOUR_REWARD_AD_ID_1";
    public static final String AD_REWARDVIDEO_2 = "YOUR_REWARD_AD_ID_2";
    /**
     * Same string as AD_REWARDVIDEO_2.
     */
    public static final String AD_REWARDVIDEO_3 = "YOUR_REWARD_AD_ID_2";
    // 信息流
    public static final String AD_FEED_ID_1 = "YOUR_FEED_AD_ID";
    public static final String AD_FEED_ID_2 = "YOUR_FEED_AD_ID";
    // 服务弹窗
    public static final String AD_ICON_FEED_ID = "YOUR_ICON_FEED_AD_ID";
}
