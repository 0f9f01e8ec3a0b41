/*
 * Tests the engine activity through MainActivity: the startup image over the player view, the
 * Handler message that shows a toast, and the static music player. Each launch happens while
 * MediaPlayer reports a one-second track, so looping playback and one-shot playback can be told
 * apart within a second of looper time. The static first flag outlives the activity, so it is
 * reset after each test.
 */
package com.brabedex.android;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.android.boot.MainActivity;
import com.android.boot.MainActivityTest;
import com.brarenex.ggdwy.R;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnityGameActivityTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void launch() {
        // aa.mp3 as Robolectric's MediaPlayer sees it: one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = MainActivityTest.launch();
    }

    @After
    public void resetFirst() {
        // Without this reset, a true set in one test would carry into the next.
        UnityGameActivity.first = false;
    }

    private static MediaPlayer player() {
        // Read by reflection; null means no player is held.
        return ReflectionHelpers.getStaticField(UnityGameActivity.class, "player");
    }

    @Test
    public void overlayCoversEngineForThreeForegroundSeconds() {
        ImageView overlay = ((UnityGameActivity) controller.get()).imageView;
        // The overlay sits inside the UnityPlayer view itself.
        assertTrue(overlay.getParent() instanceof UnityPlayer);
        assertEquals(R.drawable.mio_scroll, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        idleMainLooper(2, SECONDS);
        controller.pause();
        idleMainLooper(2, SECONDS);
        assertNotNull(overlay.getParent());
        // It is still shown 2 seconds after resume and gone at 3, so the three seconds count from
        // the last resume, not from launch.
        controller.resume();
        idleMainLooper(2, SECONDS);
        assertNotNull(overlay.getParent());
        idleMainLooper(1, SECONDS);
        assertNull(overlay.getParent());
    }

    @Test
    public void landscapeOverlayIsTheNoticeImage() {
        // Adds the landscape qualifier, so the new launch picks the landscape image.
        RuntimeEnvironment.setQualifiers("+land");
        ImageView overlay = ((UnityGameActivity) MainActivityTest.launch().get()).imageView;
        assertEquals(R.drawable.mio_notice_btn, shadowOf(overlay.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void callJavaMessageShowsToast() {
        ((UnityGameActivity) controller.get()).handler.obtainMessage(UnityGameActivity.HANDLER_MSG_CALLJAVA, "Saved").sendToTarget();
        // The message is handled only once the looper runs.
        idleMainLooper();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void musicLoopsAfterStartStopsAndPlaysOnceWhenPrepared() {
        UnityGameActivity.startMusic(controller.get());
        idleMainLooper(1, SECONDS);
        // After the one-second track, the player is still playing because startMusic loops it.
        assertTrue(player().isPlaying());
        assertTrue(player().isLooping());
        UnityGameActivity.stopMusic(controller.get());
        // stopMusic releases the player and clears the static field.
        assertNull(player());
        // prepareMusic plays at once without looping, so after one second the track has ended.
        controller.get().prepareMusic();
        assertTrue(player().isPlaying());
        idleMainLooper(1, SECONDS);
        assertFalse(player().isPlaying());
    }

    @Test
    public void pauseReleasesMusicAndResumeRestartsItOnlyWhenFirst() {
        UnityGameActivity.startMusic(controller.get());
        controller.pause();
        // Pausing releases the player; the resume below brings it back only while first is true.
        assertNull(player());
        controller.resume();
        assertNull(player());
        controller.pause();
        UnityGameActivity.first = true;
        controller.resume();
        assertTrue(player().isPlaying());
    }
}
