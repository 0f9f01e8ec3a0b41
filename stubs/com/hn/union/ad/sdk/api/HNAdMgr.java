package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the HN union ad SDK (the ad service cannot be had here). It shows no real ad: a
 * show of a slot is logged and reports ready, shown, reward and dismissed, as if watched to the
 * end; a show before init, or of an empty slot, reports onAdFailed. The backend's switch values
 * are what setConfig was given.
 */
public class HNAdMgr {
    private static final String TAG = "HNAdMgr";
    private static final Map<String, String> config = new HashMap<>();
    private static Activity activity;

    /**
     * Returns whether the SDK could start: it needs the activity that ads are shown over.
     */
    public static boolean init(Activity activity) {
        HNAdMgr.activity = activity;
        Log.i(TAG, "init " + (activity != null));
        return activity != null;
    }

    public static void show(String slot, IHNAdListener listener) {
        if (activity == null || TextUtils.isEmpty(slot)) {
            listener.onAdFailed(new HNAdError(slot, activity == null ? "not initialized" : "empty slot"));
            return;
        }
        Log.i(TAG, "show " + slot);
        listener.onAdReady();
        listener.onAdShow();
        listener.onAdReward();
        listener.onAdDismissed();
    }

    public static void hide(String slot) {
        Log.i(TAG, "hide " + slot);
    }

    /**
     * The value the backend configures under name, or null.
     */
    public static String getConfig(String name) {
        return config.get(name);
    }

    /**
     * What the backend would push: name's value from now on.
     */
    public static void setConfig(String name, String value) {
        config.put(name, value);
    }
}
