package store;

/**
 * Best stars per level of the idiom pop game.
 */
public class PopStarStore extends LevelStarStore {
    private static final PopStarStore INSTANCE = new PopStarStore();

    private PopStarStore() {
        super("key_pop_star_count");
    }

    public static PopStarStore getInstance() {
        INSTANCE.load();
        return INSTANCE;
    }
}
