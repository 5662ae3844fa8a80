package store;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import data.AppDataStore;
import data.Prefs;
import rules.GridStarRules;
import rules.ListStarRules;

/**
 * A game's best stars per level, saved as a JSON map level -> stars under the game's key. The
 * games put a level's result into starMap and save the map themselves.
 */
public class LevelStarStore implements GridStarRules, ListStarRules {
    public final Prefs prefs = AppDataStore.prefs;
    public final Map<Integer, Integer> starMap = new BestStarMap();
    private final String key;

    protected LevelStarStore(String key) {
        this.key = key;
    }

    /**
     * Re-reads the map, which may have been saved since by another screen.
     */
    protected void load() {
        starMap.clear();
        String json = prefs.sharedPreferences.getString(key, null);
        if (json != null) {
            Map<Integer, Integer> saved = GsonUtils.fromJson(json, GsonUtils.getMapType(Integer.class, Integer.class));
            starMap.putAll(saved);
        }
    }

    /**
     * The level's best stars, 0 when it was never passed.
     */
    public int getStars(int level) {
        Integer stars = starMap.get(level);
        return stars == null ? 0 : stars;
    }

    @Override
    public int countStars(int level) {
        return getStars(level);
    }

    /**
     * Keeps each level's best result, so a weaker replay never lowers it.
     */
    private static class BestStarMap extends HashMap<Integer, Integer> {
        @Override
        public Integer put(Integer level, Integer stars) {
            Integer best = get(level);
            return super.put(level, best == null ? stars : Math.max(best, stars));
        }
    }
}
