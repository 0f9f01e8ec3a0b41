/*
 * Tests the app as started from its launcher intent, through its startup ads. launch and sdkCalls
 * are public static so the other test classes reuse them: launch checks that the launcher intent
 * names MainActivity, and sdkCalls turns the HNAdMgr log tag into the list of shows and hides that
 * one action makes. Tests move the main looper's clock forward to reach delayed steps, for example
 * the splash within 2 seconds of launch and the banner within the next 13.
 */
package com.android.boot;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;

import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.GameSplashActivity;
import com.hn.union.ad.sdk.api.HNAdMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The app as its launcher starts it. README's start command runs startShowsSplashThenBanner with the
 * app's log printed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Creates and resumes the activity that the launcher intent names. */
    public static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so AdsManager.init has run by the time this
        // returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The ad SDK's shows and hides that call makes, once the main looper has run them. */
    public static List<String> sdkCalls(Runnable call) {
        // ShadowLog keeps every earlier entry of the test, so counting them first leaves only the
        // calls this action makes.
        int before = ShadowLog.getLogsForTag("HNAdMgr").size();
        call.run();
        // Runs work that is due now, so calls the action posts rather than makes directly are
        // counted too.
        idleMainLooper();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HNAdMgr");
        return logs.subList(before, logs.size()).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The screen that the activity started last, or null. */
    private static String nextStarted(MainActivity activity) {
        // getNextStartedActivity takes the intent off the list, so a second call returns null
        // unless another screen was started; resumeShowsSplashOnlyAfterThirtySeconds relies on
        // this.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void startShowsSplashThenBanner() {
        MainActivity activity = launch().get();
        assertTrue(AdManager.isShowAd());
        idleMainLooper(2, SECONDS);
        assertEquals(GameSplashActivity.class.getName(), nextStarted(activity));
        // Between 2 and 15 seconds after launch, exactly one banner show is made.
        assertEquals(List.of("show YOUR_BANNER_AD_ID"), sdkCalls(() -> idleMainLooper(13, SECONDS)));
        // The splash screen finishes during setup because the SDK's show reports dismissal at
        // once.
        assertTrue(Robolectric.buildActivity(GameSplashActivity.class).setup().get().isFinishing());
    }

    @Test
    public void splashScreenFinishesWhenItsAdFails() {
        // Passing null clears the SDK's activity, so the splash show reports onAdFailed.
        HNAdMgr.init(null);
        assertTrue(Robolectric.buildActivity(GameSplashActivity.class).setup().get().isFinishing());
    }

    @Test
    public void resumeShowsSplashOnlyAfterThirtySeconds() {
        // Switch AD_2 is set to 100 before launch for the resume-splash case.
        HNAdMgr.setConfig("AD_2", "100");
        ActivityController<MainActivity> controller = launch();
        idleMainLooper(2, SECONDS);
        assertEquals(GameSplashActivity.class.getName(), nextStarted(controller.get()));
        // A resume about 2 seconds after the first splash starts nothing.
        controller.pause().resume();
        idleMainLooper();
        assertNull(nextStarted(controller.get()));
        idleMainLooper(30, SECONDS);
        controller.pause().resume();
        idleMainLooper();
        // After 30 more seconds, the same pause and resume starts the splash again.
        assertEquals(GameSplashActivity.class.getName(), nextStarted(controller.get()));
    }
}
