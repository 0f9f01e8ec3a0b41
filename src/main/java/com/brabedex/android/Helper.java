/*
 * Loads a localization table from the asset string.txt into a static rule list and looks up
 * translations against it, alongside logging stubs for ad calls. parseLanguageFile, called from
 * BrabeDexApp.attachBaseContext, fills languageConfigList, and findLocalizationText walks that
 * list in file order and returns the first matching rule's result. A complete parse also writes
 * RateUs = 0 into the shared playerprefs file. setApp is native and needs the library that
 * BrabeDexApp loads.
 */
package com.brabedex.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Helper {
    private static final String TAG = Helper.class.getSimpleName();

    public static void testJni() {
        Log.i("YDTX", "testJni");
    }

    public static native void setApp(Context applicationContext);

    /**
     * Each line has the form type||original||localization, plus ||regx for regex rules; lines with
     * fewer than three fields or an empty localization are skipped. Any exception, such as a
     * non-numeric type or a missing regx field, ends the whole parse, keeps the rules already
     * added and skips saveUserInfo. Each call appends to the static list without clearing it.
     */
    public static void parseLanguageFile(Context context) {
        try (InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open("string.txt"));
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // split takes a regex, so the pipes are escaped to split on the literal
                // two-character separator ||.
                String[] items = line.split("\\|\\|");
                if (items.length >= 3 && !TextUtils.isEmpty(items[2])) {
                    LanguageConfig config = new LanguageConfig();
                    config.matchType = Integer.parseInt(items[0]);
                    // A literal \n in the file becomes a real newline. Originals other than regex
                    // patterns are lowercased so they can be compared against lowercased input.
                    config.original = items[1].replace("\\n", "\n");
                    config.localization = items[2].replace("\\n", "\n");
                    if (config.matchType == LanguageConfig.MATCH_TYPE_REGX) {
                        config.regx = items[3];
                    } else {
                        config.original = config.original.toLowerCase();
                    }
                    languageConfigList.add(config);
                }
            }
            saveUserInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets RateUs to 0 after each complete parse, so on every process start through
     * attachBaseContext.
     */
    public static void saveUserInfo(Context context) {
        // Same prefs file name that BrabeDexApp uses.
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("RateUs", 0);
        editor.commit();
    }

    public static void showBannerAd() {
        Log.d(TAG, "showBannerAd");
    }

    public static void hideBannerAd() {
        Log.d(TAG, "hideBannerAd");
    }

    public static void showInterstitialAd(int type) {
        Log.i(TAG, "showInterstitialAd type:" + type);
    }

    public static void showRewardedAd() {
        Log.d(TAG, "showRewardedAd");
    }

    public static boolean isRewardedVideoAdReady() {
        return true;
    }

    public static void test() {
    }

    static boolean isRollic = false;

    public static void showFullscreenAd() {
    }

    /**
     * One parsed line of string.txt; matchType selects how findLocalizationText compares original
     * against the input.
     */
    static class LanguageConfig {
        static final int MATCH_TYPE_FULL = 0;
        static final int MATCH_TYPE_PARTIAL = 1;
        static final int MATCH_TYPE_REGX = 2;

        int matchType;
        String original;
        String localization;
        /**
         * Set only for regex rules; its find results fill the {n} placeholders.
         */
        String regx;
    }

    /**
     * Filled only by parseLanguageFile; lookups before it runs return the input unchanged.
     */
    private static List<LanguageConfig> languageConfigList = new ArrayList<>();

    /**
     * Returns the first matching rule's text, or the input itself when no rule matches; null
     * entries are skipped.
     */
    private static String findLocalizationText(String original) {
        for (LanguageConfig config : languageConfigList) {
            if (config == null) {
                continue;
            }
            switch (config.matchType) {
                case LanguageConfig.MATCH_TYPE_FULL:
                    if (original.equalsIgnoreCase(config.original)) {
                        return config.localization;
                    }
                    break;
                case LanguageConfig.MATCH_TYPE_PARTIAL:
                    // Compares against the lowercased input and replaces every occurrence, so the
                    // whole result comes back lowercased: a rule play with localization jugar
                    // turns "Play Now" into "jugar now".
                    if (original.toLowerCase().contains(config.original)) {
                        return original.toLowerCase().replace(config.original, config.localization);
                    }
                    break;
                case LanguageConfig.MATCH_TYPE_REGX:
                    // The rule's original must match the whole input, ignoring case. regx then
                    // fills {0}, {1}, ... in find order. For example, regx \d+ on "Level 3 of 10"
                    // turns "{0}/{1}" into "3/10".
                    if (Pattern.compile(config.original, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(original).matches()) {
                        String valueConvert = config.localization;
                        // Compiled without UNICODE_CASE, unlike the whole-input pattern above, so
                        // the two steps fold non-ASCII case differently.
                        Pattern pattern = Pattern.compile(config.regx, Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(original);
                        int i = 0;
                        while (matcher.find()) {
                            String key = "{" + i + "}";
                            valueConvert = valueConvert.replace(key, matcher.group(0));//取匹配到的值
                            i++;
                        }
                        return valueConvert;
                    }
                    break;
                default:
                    break;
            }
        }

        return original;
    }
}
