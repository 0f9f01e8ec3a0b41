/*
 * Wraps the ad SDK in static calls. init records the activity and the SDK's start result, and
 * reports that result at once through the given AdCallBack. Each show builds a fresh AdListener,
 * so per-show state such as the reward flag is never shared between two shows. Hides go straight
 * to the SDK by slot. showSplash instead starts a separate screen from the recorded activity, so
 * init must run before it.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAdMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Shows and hides the ad SDK's slots (AdConstant) over the activity given to init.
 */
public class AdManager {
    private static final String TAG = "xNative_AdManager";

    /**
     * Set only by init and read only by showSplash; it stays null until init runs.
     */
    private static Activity mActivity;
    /**
     * Holds the last HNAdMgr.init result; a later init overwrites it.
     */
    private static boolean showAd;

    public static void init(Activity activity, AdCallBack callBack) {
        mActivity = activity;
        // Exactly one callback method runs, chosen by this result, so callBack must not be null.
        showAd = HNAdMgr.init(activity);
        if (showAd) {
            callBack.onSuccess();
        } else {
            callBack.showAdFail();
        }
    }

    /**
     * True once the SDK is initialized.
     */
    public static boolean isShowAd() {
        return showAd;
    }

    /**
     * Opens the splash ad screen, which finishes itself when its ad is dismissed or fails.
     */
    public static void showSplash() {
        mActivity.startActivity(new Intent(mActivity, GameSplashActivity.class));
    }

    public static void showFullVideoAd() {
        // No callbacks are attached, so the only trace of a failure is the log line in onAdFailed.
        HNAdMgr.show(AdConstant.AD_FULLVIDEO_ID, new AdListener(null, null));
    }

    public static void showInterstitialAd(String id) {
        HNAdMgr.show(id, new AdListener(null, null));
    }

    public static void showRewardVideoAd(String id, RewardCallback rewardCallback) {
        // rewardCallback later gets onClose(rewarded) on dismissal, or onFail if the show fails.
        HNAdMgr.show(id, new AdListener(null, rewardCallback));
    }

    public static void showBanner() {
        HNAdMgr.show(AdConstant.AD_BANNER_ID_1, new AdListener(null, null));
    }

    public static void hideBanner() {
        HNAdMgr.hide(AdConstant.AD_BANNER_ID_1);
    }

    public static void hideBanner2() {
        HNAdMgr.hide(AdConstant.AD_BANNER_ID_2);
    }

    public static void showNative(AdCallBack callBack) {
        // callBack gets onSuccess when the ad is shown, or showAdFail when the show fails.
        HNAdMgr.show(AdConstant.AD_FEED_ID_1, new AdListener(callBack, null));
    }

    public static void showNative2(AdCallBack callBack) {
        HNAdMgr.show(AdConstant.AD_FEED_ID_2, new AdListener(callBack, null));
    }

    /**
     * Hides native ad 0 (AD_FEED_ID_1) or any other (AD_FEED_ID_2).
     */
    public static void hideNative(int index) {
        // For example, index 1 or -1 both hide AD_FEED_ID_2.
        HNAdMgr.hide(index == 0 ? AdConstant.AD_FEED_ID_1 : AdConstant.AD_FEED_ID_2);
    }

    public static void showIcon() {
        HNAdMgr.show(AdConstant.AD_ICON_FEED_ID, new AdListener(null, null));
    }

    public static void hideIcon() {
        HNAdMgr.hide(AdConstant.AD_ICON_FEED_ID);
    }

    /**
     * Hands one show's outcome to the optional callbacks. A rewarded video closes complete only
     * when the reward came before the ad was dismissed.
     */
    private static class AdListener implements IHNAdListener {
        private final AdCallBack callBack;
        private final RewardCallback rewardCallback;
        /**
         * Starts false for each show and is read at dismissal. With the SDK order ready, show,
         * reward, dismissed it gives onClose(true); a dismissal before any reward gives
         * onClose(false).
         */
        private boolean rewarded;

        AdListener(AdCallBack callBack, RewardCallback rewardCallback) {
            this.callBack = callBack;
            this.rewardCallback = rewardCallback;
        }

        @Override
        public void onAdShow() {
            if (callBack != null) {
                callBack.onSuccess();
            }
        }

        @Override
        public void onAdFailed(HNAdError hnAdError) {
            Log.i(TAG, "onAdFailed: " + hnAdError);
            if (callBack != null) {
                callBack.showAdFail();
            }
            // A show can carry both callbacks, and each is told of the failure.
            if (rewardCallback != null) {
                rewardCallback.onFail();
            }
        }

        @Override
        public void onAdReady() {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdDismissed() {
            // Only rewarded shows react to dismissal; other shows ignore it.
            if (rewardCallback != null) {
                rewardCallback.onClose(rewarded);
            }
        }

        @Override
        public void onAdReward() {
            rewarded = true;
        }
    }
}
