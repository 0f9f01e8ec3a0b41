package com.hn.union.ad.sdk.api;

import android.app.Activity;

/**
 * Part of the stand-in for the HN union ad SDK (the ad service cannot be had here): the activity
 * that a splash ad screen extends.
 */
public class HNSplashActivity extends Activity {
}
