/*
 * Forwards the outcome of a rewarded video to Unity: success sends "1" to the API object's
 * OnReceiMsg, and failure does nothing.
 */
package com.brabedex.android;

import com.unity3d.player.UnityPlayer;

public class JavaUnity {

    public static void RewardCallBackFail() {
    }

    public static void RewardCallBackSeccess() {
        try {
            //Unity 激励视频回调
            UnityPlayer.UnitySendMessage("API", "OnReceiMsg", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
