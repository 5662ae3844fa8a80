package rules;

/**
 * The stars a level shows in the level list.
 */
public interface ListStarRules {
    int countStars(int level);
}
