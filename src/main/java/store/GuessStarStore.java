package store;

/**
 * Best stars per level of the idiom guess game.
 */
public class GuessStarStore extends LevelStarStore {
    private static final GuessStarStore INSTANCE = new GuessStarStore();

    private GuessStarStore() {
        super("key_guess_star_count");
    }

    public static GuessStarStore getInstance() {
        INSTANCE.load();
        return INSTANCE;
    }
}
