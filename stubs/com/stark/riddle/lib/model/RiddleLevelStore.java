// Stand-in for the app maker's riddle library, which no registry serves: the saved level of each
// riddle bank, kept in the running app's preferences.
package com.stark.riddle.lib.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class RiddleLevelStore {
    public static final Prefs prefs = new Prefs();

    /**
     * The saved level of the bank, 0 when none.
     */
    public static int getLevel(String bankName) {
        return prefs.get(getLevelKey(RiddleConst.FuncType.TWISTER, bankName));
    }

    public static String getLevelKey(RiddleConst.FuncType type, String bankName) {
        return "riddle_level_" + type + "_" + bankName;
    }

    public static class Prefs {
        public void put(String key, int value) {
            sp().edit().putInt(key, value).apply();
        }

        int get(String key) {
            return sp().getInt(key, 0);
        }

        // Read on each call, so a new app (or test) sees its own file.
        private static SharedPreferences sp() {
            return Utils.getApp().getSharedPreferences("riddle_level", Context.MODE_PRIVATE);
        }
    }
}
