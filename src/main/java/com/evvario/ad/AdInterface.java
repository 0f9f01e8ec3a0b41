/*
 * Routes the game's ad requests to AdManager, with many placements gated by a remote percentage
 * switch read through CustomEvents.getEventSwitch. Each gate draws Math.random() * 100 and shows
 * the ad only when the draw is at or below the switch, so a switch of 0 turns that placement off.
 * Banner and icon refreshes run through bannerRunnable and iconRunnable on one shared Handler, and
 * iconRunnable reschedules itself. ShowRewardedVideo, autoShowBanner and autoIconAd dereference
 * MainActivity.mActivity without a null check, so it must be set before they are called.
 */
package com.evvario.ad;

import android.os.Handler;
import android.util.Log;

import com.android.boot.MainActivity;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;

public class AdInterface {

    public static final String TAG = "xNative_CustomEvents";

    private static boolean unLockAll;
    /**
     * When true, ShowInterstitial, showBanner, showNative(String), showInGameIconAd and the three
     * hide methods return without calling AdManager, and ShowRewardedVideo reports success without
     * showing a video.
     */
    private static boolean noAds;
    public static boolean isSlashInit;
    private static int showFullVideoCount = 0;
    private static int showInter2Timer = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that initializes this class, so
     * that thread needs a looper, normally the main thread.
     */
    private static Handler mHandler = new Handler();

    private static Object lock = new Object();

    public static boolean isUnLockAll() {
        return unLockAll;
    }

    /**
     * 显示插屏广告.
     */
    public static void ShowInterstitial(String type) {
        if (!AdManager.isShowAd()) return;
        if (noAds) {
            return;
        }
        Log.i(TAG, "ShowInterstitial type: " + type);
        // The type string selects the placement: "1" is the full-screen video under AD_0, "1-1"
        // and "2" show the same interstitial id under AD_1 and AD_2, "3" is the native ad under
        // AD_3, and "3-2" is a splash under AD_2; any other string does nothing.
        if ("1".equals(type)) {
            double randomValue = Math.random() * 100;
            int probability = CustomEvents.getEventSwitch("AD_0");
            Log.i(TAG, "--CustomEvents AD_0 >> 展示全屏视频的概率");
            Log.i(TAG, "--CustomEvents AD_0: " + probability + " AD_0值为0时，只展示插屏");
            // This early return matters. Without it, a draw of exactly 0.0 would pass the
            // randomValue <= 0 test and show an ad.
            if (probability == 0) return;
            Log.i(TAG, "--CustomEvents AD_0: " + probability + " " + "随机值：" + randomValue);
            // randomValue lies in [0, 100) and the switch value acts as a percentage. With
            // AD_0 = 30, the full-screen video shows when randomValue <= 30, about 30% of calls.
            if (randomValue > probability) { //如果随机的值，大于后台配置的值， 不展示全屏视频.
                Log.i(TAG, "--CustomEvents 随机值 > AD_0, 不展示全屏视频");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_0 展示全屏视频");
            }
            // 展示全屏广告.
            AdManager.showFullVideoAd();
        } else if ("1-1".equals(type)) {
            double randomValue = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
            int probability = CustomEvents.getEventSwitch("AD_1");
            Log.i(TAG, "--CustomEvents AD_1: " + probability + " AD_1值为0时，不展示插屏");
            if (probability == 0) return;
            Log.i(TAG, "--CustomEvents AD_1: " + probability + " " + "随机值：" + randomValue);
            if (randomValue > probability) { //如果随机的值，大于后台配置的值， 不展示;
                Log.i(TAG, "--CustomEvents 随机值 > AD_1, 不展示插屏");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <=AD_1,展示插屏");
            }
            // 插屏广告.
            AdManager.showInterstitialAd("1000008778");

        } else if ("2".equals(type)) {
            double randomValue = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_2 >> 插屏2广告展示概率");
            int probability = CustomEvents.getEventSwitch("AD_2");
            Log.i(TAG, "--CustomEvents AD_2: " + probability + "AD_2值为0时，不展示插屏");
            if (probability == 0) return;
            Log.i(TAG, "--CustomEvents AD_2: " + probability + " " + "随机值：" + randomValue);
            if (randomValue > probability) { //如果随机的值，大于后台配置的值， 不展示;
                Log.i(TAG, "--CustomEvents 随机值 > AD_2, 不展示插屏2");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <=AD_2,展示插屏2");
            }
            // 插屏广告.
            AdManager.showInterstitialAd("1000008778");
        } else if ("3".equals(type)) {

            // Type "3" applies no draw of its own here, because showNative() draws against AD_3,
            // and unlike showNative(String) it leaves the banner in place.
            showNative();
        } else if ("3-2".equals(type)) {
            double randomValue = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_2 >> 挂起游戏返回到游戏后展示开屏广告的概率");
            // This reads the same AD_2 switch as type "2", so one value sets both the second
            // interstitial rate and the splash rate.
            int probability = CustomEvents.getEventSwitch("AD_2");
            Log.i(TAG, "--CustomEvents AD_2: " + probability + " AD_2值为0时，不展示开屏");
            if (probability == 0) return;
            Log.i(TAG, "--CustomEvents AD_2: " + probability + " " + "随机值：" + randomValue);
            if (randomValue > probability) { //如果随机的值，大于后台配置的值， 不展示;
                Log.i(TAG, "--CustomEvents 随机值 > AD_2, 不展示开屏");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_2,展示开屏");
            }
            // The splash is posted to the UI thread and is skipped silently when no activity is
            // set.
            if (MainActivity.mActivity != null) {
                MainActivity.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.showSplash();
                    }
                });
            }
        }
    }

    public static boolean isSuccess = false;

    /**
     * 显示激励广告.
     *
     * @param rewardCallback Reward callback
     * @return the boolean
     */
    public static boolean ShowRewardedVideo(RewardCallback rewardCallback) {
        if (noAds) {
            //设置成功, 不展示广告直接返回.
            return true;
        }
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdManager.showRewardVideoAd("1000008777", rewardCallback);
            }
        });
        // runOnUiThread only posts the show when called off the UI thread, so the value returned
        // then is whatever isSuccess held before this request, not its outcome; the real result
        // arrives through rewardCallback.
        return isSuccess;
    }

    /**
     * 自动显示 banner 广告.
     */
    public static void autoShowBanner() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Removing before posting makes repeated calls restart the 15-second wait instead
                // of queuing several banner shows.
                mHandler.removeCallbacks(bannerRunnable);
                // 十五秒后显示 banner 广告.
                mHandler.postDelayed(bannerRunnable, 15 * 1000);
            }
        });
    }

    /**
     * 自动刷新显示banner广告.
     */
    private static Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            // This shows once and does not repost itself, so each further delayed banner needs
            // another autoShowBanner call.
            AdInterface.showBanner(0);
        }
    };

    /**
     * Banner type, 0=正常banner， 1=在原生广告上的banner.
     */
    private static int bannerType = 0;

    /**
     * 显示 banner 广告.
     *
     * @param type Banner type
     */
    public static void showBanner(int type) {
        // The type is stored before the isShowAd and noAds checks, so it changes even when no
        // banner is shown.
        bannerType = type;

        if (!AdManager.isShowAd()) return;

        if (noAds) {
            return;
        }
        AdManager.showBanner();
    }

    /**
     * 隐藏 banner 广告.
     *
     */
    public static void hideBanner() {
        Log.i(TAG,"hideBanner");
        if (noAds) {
            return;
        }
        AdManager.hideBanner();
        AdManager.hideBanner2();
    }

    /**
     * 显示信息流广告.
     */
    public static void showNative(String name) {
        if (!AdManager.isShowAd()) return;

        if (noAds) {
            return;
        }
        Log.i(TAG, "showNative " + name);
        // The banner is hidden before the AD_3 draw, so it stays hidden even when the draw
        // declines the native ad; hideNative is what shows a banner again.
        hideBanner();
        showNative();
    }

    /**
     * 按概率显示信息流1广告.
     */
    private static void showNative() {
        if (!AdManager.isShowAd()) return;
        double randomValue = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_3>> 信息流1广告展示概率");
        int probability = CustomEvents.getEventSwitch("AD_3");
        Log.i(TAG, "--CustomEvents AD_3: " + probability + "AD_3值为0时，不展信息流1");
        if (probability == 0) {
            return;
        }
        Log.i(TAG, "--CustomEvents AD_3: " + probability + " 随机值：" + randomValue);
        // Example: with AD_3 = 40, a draw of 57.2 returns here, while a draw of 12.5 reaches
        // AdManager.showNative(null).
        if (randomValue > probability) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_3, 不展示信息流1");
            return;
        }

        Log.i(TAG, "--CustomEvents 随机值 <= AD_3,展示信息流1");
        AdManager.showNative(null);
    }

    /**
     * 按概率显示信息流2广告.
     */
    private static void showNative2() {
        // Neither isShowAd nor noAds is checked here, so the only gate is the AD_6 draw.
        double randomValue = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_6 >> 信息流2广告展示概率");
        int probability = CustomEvents.getEventSwitch("AD_6");
        Log.i(TAG, "--CustomEvents AD_6: " + probability + " AD_6值为0时，不展信息流2");
        if (probability == 0) {
            return;
        }
        Log.i(TAG, "--CustomEvents AD_6: " + probability + " 随机值：" + randomValue);
        if (randomValue > probability) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_6, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_6,展示信息流2");
        AdManager.showNative2(new AdCallBack() {
            @Override
            public void onSuccess() {


            }

            @Override
            public void showAdFail() {
            }
        });
    }

    /**
     * 隐藏原生广告
     */
    public static void hideNative() {
        if (noAds) {
            return;
        }
        AdManager.hideNative(0);
        // Closing the native ad brings back a banner with type 1, which still passes through
        // showBanner's isShowAd and noAds checks.
        showBanner(1);
    }

    /**
     * 自动刷新显示icon广告
     */
    public static void autoIconAd() {
        MainActivity.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                mHandler.removeCallbacks(iconRunnable);
                // 四十五秒后显示一次
                mHandler.postDelayed(iconRunnable, 45 * 1000);
            }
        });
    }

    /**
     * 显示 icon广告.
     */
    public static void showInGameIconAd() {
        // noAds is checked only after the draw succeeds, so the AD_5 switch is read and logged
        // even when ads are off.
        if (!AdManager.isShowAd()) return;
        double randomValue = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_5 >> 信息流icon展示概率");
        int probability = CustomEvents.getEventSwitch("AD_5");
        Log.i(TAG, "--CustomEvents AD_5: " + probability + " AD_5值为0时，不展信息流2");
        if (probability == 0) {
            return;
        }
        Log.i(TAG, "--CustomEvents AD_5: " + probability + " 随机值：" + randomValue);
        if (randomValue > probability) {
            Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示信息流2");
            return;
        }
        Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示信息流2");
        if (noAds) {
            return;
        }
        Log.i(TAG, "showInGameIconAd");
        AdManager.showIcon();
    }

    /**
     * 自动刷新显示icon广告.
     */
    private static Runnable iconRunnable = new Runnable() {
        @Override
        public void run() {
            showInGameIconAd();
            // Rescheduling after every show attempt keeps the icon loop running every 45 seconds
            // whether or not this draw showed an icon.
            autoIconAd();
        }
    };

    /**
     * 隐藏 icon广告.
     */
    public static void hideIngameIconAd() {
        if (noAds) {
            return;
        }
        Log.i(TAG,"hideIngameIconAd");
        AdManager.hideIcon();
    }

    interface RewardCallBack {
    }

}
