package rules;

/**
 * The stars a level shows in the level grid.
 */
public interface GridStarRules {
    int countStars(int level);
}
