/*
 * Checks what the app's Application class does at process start: it is the app class, logs testJni
 * under the YDTX tag, answers game texts through Helper's localization rules, and stores player
 * prefs. localize reaches Helper.findLocalizationText by reflection with one String argument and
 * returns what the engine would receive.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class BrabeDexAppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** What the engine gets over JNI for a text of the game. */
    private static String localize(String original) {
        return ReflectionHelpers.callStaticMethod(Helper.class, "findLocalizationText",
                ClassParameter.from(String.class, original));
    }

    @Test
    public void startLoadsNativeLibRulesAndPrefs() {
        assertTrue(app instanceof BrabeDexApp);
        assertTrue(ShadowLog.getLogsForTag("YDTX").stream().anyMatch(log -> log.msg.equals("testJni")));
        assertEquals("Ajustes", localize("Settings"));
        // The -1 default tells an absent RateUs key apart from the 0 written at start.
        assertEquals(0, app.getSharedPreferences("com.brarenex.ggdwy.v2.playerprefs", Context.MODE_PRIVATE)
                .getInt("RateUs", -1));
    }

    @Test
    public void localizationMatchesFullPartialAndRegexRules() {
        // Matching ignores case: SETTINGS gives the same result as Settings.
        assertEquals("Ajustes", localize("SETTINGS"));
        // Partial and regex rules keep the numbers of the input, 5 here and 3 and 10 below.
        assertEquals("get 5 monedas", localize("Get 5 Coins"));
        assertEquals("Nivel 3 de 10", localize("Level 3 of 10"));
        // A text that no rule matches comes back unchanged.
        assertEquals("Play", localize("Play"));
    }

    @Test
    public void userInfoReadsWhatWasSaved() {
        BrabeDexApp.saveUserInfo(app, "Level", 7);
        assertEquals(7, BrabeDexApp.getUserInfo(app, "Level"));
        // A key that was never saved reads 0.
        assertEquals(0, BrabeDexApp.getUserInfo(app, "Never"));
    }
}
