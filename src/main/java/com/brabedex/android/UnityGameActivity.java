/*
 * Unity host activity that covers the player with an orientation-dependent image for about three
 * seconds at start and on each resume, and manages one static MediaPlayer for the asset aa.mp3.
 * The main-thread handler both shows toasts for HANDLER_MSG_CALLJAVA messages and runs the delayed
 * removal of the image. onPause and onStop release the player and set it to null, so the next
 * startMusic builds a fresh one; music restarts on resume only when the static flag first is true.
 */
package com.brabedex.android;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.brarenex.ggdwy.R;
import com.google.firebase.FirebaseApp;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;

public class UnityGameActivity extends UnityPlayerActivity {
    ImageView imageView;
    /**
     * Bound to the main looper, so toasts and the removal runnable run on the UI thread whichever
     * thread posts them.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_CALLJAVA:
                    String text = (String) msg.obj;
                    Toast.makeText(UnityGameActivity.this, text,
                            Toast.LENGTH_SHORT).show();
                    break;


            }
        }
    };

    static final int HANDLER_MSG_CALLJAVA = 1000;
    public static boolean first = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        // Portrait picks mio_scroll; any other orientation picks mio_notice_btn.
        int res = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? R.drawable.mio_scroll : R.drawable.mio_notice_btn;
        imageView.setImageResource(res);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mUnityPlayer.addViewToPlayer(imageView, false);
        // Removes the overlay after 3000 ms unless onPause cancels it first.
        handler.postDelayed(runnable, 3000);

        FirebaseApp.initializeApp(getApplicationContext());
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (imageView != null) {
                mUnityPlayer.removeViewFromPlayer(imageView);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending removal; onResume posts it again.
        handler.removeCallbacks(runnable);
        try {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        } catch (Exception e) {
        }
        // 应用切后台了
    }

    @Override
    protected void onResume() {
        super.onResume();
        // imageView is never set to null, so each resume schedules the removal again 3000 ms
        // later.
        if (imageView != null) {
            handler.postDelayed(runnable, 3000);
        }
        if (first) {
            startMusic(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static, so one player is shared by startMusic, stopMusic, prepareMusic and every instance of
     * the activity.
     */
    private static MediaPlayer player = null;
    private static AssetManager assetManager;

    public static void startMusic(Context context) {
        try {
            // An existing player is restarted from its current state; otherwise a new one is
            // prepared synchronously from aa.mp3 and started.
            if (player != null) {
                player.start();
            } else {
                player = new MediaPlayer();
                assetManager = context.getAssets();
                AssetFileDescriptor fileDescriptor = assetManager.openFd("aa.mp3");
                player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                // The descriptor may be closed as soon as setDataSource returns.
                fileDescriptor.close();
                player.prepare();
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        player.start();
                        player.setLooping(true);
                    }
                });
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void stopMusic(Context context) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    /**
     * Releases the shared player, if any, then plays aa.mp3 once without looping in a new one.
     */
    public void prepareMusic() {
        stopMusic(this);
        player = new MediaPlayer();
        assetManager = getAssets();
        try {
            AssetFileDescriptor fileDescriptor = assetManager.openFd("aa.mp3");
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
