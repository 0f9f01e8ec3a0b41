/*
 * Splash-ad screen: sets the splash layout, registers a listener with the HNSplashMgr singleton
 * and then shows the ad under AdConstant.AD_SPLASH_ID. The activity finishes on onAdFailed or
 * onAdDismissed, which are the two exits from the screen; the other callbacks only log.
 */
package com.evvario.ad.sdk;

import android.os.Bundle;
import android.util.Log;

import com.brarenex.ggdwy.R;
import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * 开屏
 */
public class GameSplashActivity extends HNSplashActivity {

    private static final String TAG = GameSplashActivity.class.getSimpleName() + "xNative:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 应用游戏资源
        setContentView(R.layout.activity_splash);

        // 初始化splash
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                Log.i(TAG, "splash onAdFailed: " + hnAdError.toString());
                // Ends the screen on failure, just as onAdDismissed does after an ad was shown.
                finish();
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
                finish();
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        });

        showSplash();
    }

    private void showSplash() {
        HNSplashMgr.getInstance().showSplash(AdConstant.AD_SPLASH_ID);
    }
}
