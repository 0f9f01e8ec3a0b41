/*
 * Static bridge between the game and the ad SDK. init stores the activity, initialises AdManager,
 * shows a splash after two seconds and starts automatic banners. The show and hide methods and the
 * lock-type preferences all go through that stored activity, so init must run first. onPause and
 * onResume together decide whether returning to the app shows interstitial 3-2, and showReward
 * reports its outcome to Unity through JavaUnity.
 */
package com.evvario.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.evvario.ad.AdInterface;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;
import com.brabedex.android.JavaUnity;
import com.unity3d.player.UnityPlayer;

public class AdsManager {

    private static Activity mActivity;
    private static Handler mHandler = new Handler();
    /**
     * Interval in seconds for interRunnable; it stays 90 until AD_4 supplies a nonzero value.
     */
    private static int timer = 90;
    private static Runnable interRunnable = new Runnable() {
        @Override
        public void run() {
            // Read again on every run, so a changed AD_4 applies from the next interval, and 0
            // falls back to 90. With AD_4 = 60 the next run comes 60000 ms later.
            timer = CustomEvents.getEventSwitch("AD_4");
            if (timer == 0) {
                timer = 90;
            }
            Log.i("xNative_CustomEvents", "--CustomEvents AD_4 游戏中每n秒展示插屏3");
            Log.i("xNative_CustomEvents", "--CustomEvents AD_4: " + timer + " AD_4值为0时，默认90秒展示插屏");

            mHandler.postDelayed(this, timer * 1000);
        }
    };

    /**
     * Set by onPause and cleared by onResume, so only a resume that follows a pause can show the
     * interstitial.
     */
    public static boolean isPause = false;

    public static void onPause() {
        isPause = true;
    }

    /**
     * Time in epoch milliseconds of the last splash or resume interstitial; 0 means neither has
     * happened yet, so the 30 s gap is met at first.
     */
    private static long showSplashTime = 0;

    public static void onResume() {
        // 全屏时间大于30秒才展示全屏
        boolean isShowsplash = false;
        // Example: a splash at t = 0 s and a resume at 20 s show nothing; a resume at 45 s shows
        // 3-2 and restarts the 30 s gap from then.
        if (System.currentTimeMillis() - showSplashTime >= 30 * 1000) {
            isShowsplash = true;
        }

        Log.i("xNative_CustomEvents", "------------------CustomEvents onResume isShowsplash " + isShowsplash);
        if (isPause && isShowsplash) {
            showSplashTime = System.currentTimeMillis();
            AdInterface.ShowInterstitial("3-2");
        }
        isPause = false;
    }

    private static Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends the string autoShwo to the Player object's ActivateBoosterTxt before calling
            // autoShwo.
            UnityPlayer.UnitySendMessage("Player", "ActivateBoosterTxt", "autoShwo");
            AdsManager.autoShwo();
        }
    };

    public static void initSDK(Application application) {
    }

    public static void autoShwo() {
    }

    public static void init(Activity activity) {
        mActivity = activity;
        // Both init callbacks are empty, so success or failure of AdManager.init changes nothing
        // here.
        AdManager.init(activity, new AdCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void showAdFail() {

            }
        });

        // The splash is posted after 2000 ms, and showSplashTime is stamped at that moment rather
        // than when init runs.
        new Handler().postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          showSplashTime = System.currentTimeMillis();
                                          AdManager.showSplash();
                                      }
                                  }

                , 2000);
        AdInterface.autoShowBanner();
    }

    public static void saveLockType() {
        // Writes 1 to lock_type in the data prefs file; getLockType returns 2 until this has run.
        SharedPreferences mSharedPreferences = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit = mSharedPreferences.edit();
        mEdit.putInt("lock_type", 1);
        mEdit.commit();
    }

    public static int getLockType() {
        SharedPreferences mSharedPreferences = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        return mSharedPreferences.getInt("lock_type", 2);
    }

    public static void showReward() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only onClose with isComplete true counts as success; an early close and onFail
                // both report failure to JavaUnity.
                AdInterface.ShowRewardedVideo(new RewardCallback() {
                    @Override
                    public void onClose(boolean isComplete) {
                        Log.i("xNative", "-----onClose " + isComplete);
                        if (isComplete) {
                            //看完视频
                            JavaUnity.RewardCallBackSeccess();
                        } else {
                            JavaUnity.RewardCallBackFail();
                        }
                    }

                    @Override
                    public void onFail() {
                        JavaUnity.RewardCallBackFail();
                    }

                });
            }
        });
    }

    public static void showBanner() {
        Log.i("xNative", "-----showBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.showBanner(0);
            }
        });
    }

    public static void hideBanner() {
        Log.i("xNative", "-----hideBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.hideBanner();
            }
        });
    }

    public static void showNativeBanner() {
        Log.i("xNative", "-----showNativeBanner ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.showNative("");
            }
        });
    }

    public static void hideNativeBanner() {
        Log.i("xNative", "-----hideNativeBanner ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.hideNative();
            }
        });
    }

    public static void showInterstitial(final int type) {
        Log.i("xNative", "-----showInterstitial " + type);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 1 maps to placement 1-1, type 2 to 3, and any other value, e.g. 0, to 1.
                if (type == 1) {
                    AdInterface.ShowInterstitial("1-1");
                } else if (type == 2) {
                    AdInterface.ShowInterstitial("3");
                } else {
                    AdInterface.ShowInterstitial("1");
                }
            }
        });
    }

}
