package com.android.boot;

import android.os.Bundle;

import com.brabedex.android.UnityGameActivity;
import com.evvario.main.AdsManager;

/**
 * The launcher: the game screen, which starts the ad layer and tells it of pauses and resumes.
 */
public class MainActivity extends UnityGameActivity {
    public static MainActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AdsManager.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdsManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsManager.onResume();
    }
}
