package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Part of the stand-in for the HN union ad SDK (the ad service cannot be had here): the splash ad,
 * shown through HNAdMgr with the listener that createSplash was given.
 */
public class HNSplashMgr {
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();

    private IHNAdListener listener;

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void showSplash(String slot) {
        HNAdMgr.show(slot, listener);
    }
}
