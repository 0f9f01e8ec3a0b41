/*
 * Writes messages at error level under the tag BigAndroid while the DEBUG constant is true.
 */
package com.brabedex.android;

import android.util.Log;

public class Logger {

    private static final boolean DEBUG = true;
    private static final String TAG = "BigAndroid";

    public static void log(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

}
