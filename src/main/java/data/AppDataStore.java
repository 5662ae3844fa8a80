/*
 * Stores app-wide values in one SharedPreferences file reached through Prefs, with a typed getter
 * per key and a default for first launch: 0 stars, music on, level 1 for each game and terms not
 * agreed. Setters use apply(), so the next read sees the new value at once while the disk write
 * happens in the background.
 */
package data;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.TurntableBean;

/**
 * Values shared by every screen: the star total, the music flag, the saved turntables and the
 * levels reached.
 */
public class AppDataStore {
    public static final Prefs prefs = new Prefs();

    public static int getStarTotalCount() {
        return prefs.sharedPreferences.getInt("key_star_total_count", 0);
    }

    public static void setStarTotalCount(int count) {
        prefs.sharedPreferences.edit().putInt("key_star_total_count", count).apply();
    }

    public static boolean isMusicOn() {
        return prefs.sharedPreferences.getBoolean("key_music_on", true);
    }

    public static void setMusicOn(boolean on) {
        prefs.sharedPreferences.edit().putBoolean("key_music_on", on).apply();
    }

    /**
     * The saved turntables, or an empty list before any is saved.
     */
    public static List<TurntableBean> getTurntableList() {
        String json = prefs.sharedPreferences.getString("key_turntable_list", null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The whole list is kept as one JSON string; saveTurntableList overwrites it, so changing
        // one wheel means saving the full list again.
        return GsonUtils.fromJson(json, GsonUtils.getListType(TurntableBean.class));
    }

    public static void saveTurntableList(List<TurntableBean> list) {
        prefs.sharedPreferences.edit().putString("key_turntable_list", GsonUtils.toJson(list)).apply();
    }

    public static int getGuessLevel() {
        return prefs.sharedPreferences.getInt("key_guess_level", 1);
    }

    public static int getPopLevel() {
        return prefs.sharedPreferences.getInt("key_pop_level", 1);
    }

    public static int getChallengeModeLevel() {
        return prefs.sharedPreferences.getInt("key_challenge_mode_level", 1);
    }

    public static boolean isTermsAgreed() {
        return prefs.sharedPreferences.getBoolean("key_terms_agreed", false);
    }

    public static void setTermsAgreed(boolean agreed) {
        prefs.sharedPreferences.edit().putBoolean("key_terms_agreed", agreed).apply();
    }
}
