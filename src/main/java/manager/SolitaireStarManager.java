package manager;

import store.LevelStarStore;

/**
 * Best stars per level of the idiom solitaire (crossword) game.
 */
public class SolitaireStarManager extends LevelStarStore {
    private static final SolitaireStarManager INSTANCE = new SolitaireStarManager();

    private SolitaireStarManager() {
        super("key_solitaire_star_count");
    }

    public static SolitaireStarManager getInstance() {
        INSTANCE.load();
        return INSTANCE;
    }
}
