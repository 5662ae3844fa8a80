/*
 * Reads the crossword's unlocked level from the app preferences; the default of 1 keeps level one
 * always open.
 */
package store;

import data.AppDataStore;
import data.Prefs;

/**
 * The crossword's highest unlocked level.
 */
public class PassLevelStore {
    public static final Prefs prefs = AppDataStore.prefs;

    public static int getPassLevel() {
        return prefs.sharedPreferences.getInt("key_idiom_pj_pass", 1);
    }
}
