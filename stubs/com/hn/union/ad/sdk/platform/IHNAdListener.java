package com.hn.union.ad.sdk.platform;

/**
 * Part of the stand-in for the HN union ad SDK (the ad service cannot be had here): what one show
 * of an ad slot reports.
 */
public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError hnAdError);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
