package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view (the engine cannot be had here). It renders nothing;
 * views added to it sit over it, and messages for the game's scripts are logged.
 */
public class UnityPlayer extends FrameLayout {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void addViewToPlayer(View view, boolean bringToFront) {
        addView(view);
    }

    public void removeViewFromPlayer(View view) {
        removeView(view);
    }

    /**
     * Logs what the engine would hand to method on the scripts of the game object named object.
     */
    public static void UnitySendMessage(String object, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + object + "." + method + "(" + message + ")");
    }
}
