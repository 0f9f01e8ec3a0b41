package com.google.firebase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Firebase (the service cannot be had here): initializeApp keeps one app for the
 * process and logs that it started.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
            Log.i("FirebaseApp", "initialized for " + context.getPackageName());
        }
        return instance;
    }
}
