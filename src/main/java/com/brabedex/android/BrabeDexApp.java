/*
 * Application entry point: attachBaseContext loads the language table before onCreate hands this
 * application to the native setApp. Two static helpers write and read ints in the package-named
 * playerprefs file, which Helper also writes.
 */
package com.brabedex.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class BrabeDexApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Helper.setApp(this);
    }

    static {
        // Runs when the class is initialised, so the native setApp called in onCreate can be
        // resolved.
        System.loadLibrary("native-lib");
    }

    public static void saveUserInfo(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Values are stored with putInt, so the long result is a widened int; an absent key reads as
     * 0.
     */
    public static long getUserInfo(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Helper.parseLanguageFile(base);
    }
}
