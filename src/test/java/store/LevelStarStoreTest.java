/*
 * Plays level 1 of the idiom guess game three times with different delays. It checks that the
 * level keeps its best star count while the stored total grows only by improvements.
 */
package store;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.game.adapter.IdiomGuessAdapter;
import data.AppDataStore;
import flc.ast.activity.IdiomGuessActivity;

@RunWith(RobolectricTestRunner.class)
public class LevelStarStoreTest {

    /** Plays level 1 of the guess game, answering right after the given time. */
    private static void passLevelOne(long ms) {
        // The static level is set before the activity is built, so the new activity plays level 1.
        IdiomGuessActivity.idiomGuessLevel = 1;
        IdiomGuessActivity a = Robolectric.buildActivity(IdiomGuessActivity.class).setup().get();
        idle(ms);
        IdiomGuessAdapter adapter = (IdiomGuessAdapter) a.mDataBinding.recyclerView.getAdapter();
        // The adapter's answerIdiom gives the row of the right answer, and clicking that row
        // passes the level.
        int pos = adapter.getData().indexOf(adapter.answerIdiom);
        a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Passes with 2, 3 and then 1 stars: the level keeps 3 and the total grows to 3 only. */
    @Test
    public void levelKeepsBestAndTotalGrowsByImprovement() {
        passLevelOne(30000);
        assertEquals(2, AppDataStore.getStarTotalCount());
        passLevelOne(1000);
        assertEquals(3, AppDataStore.getStarTotalCount());
        passLevelOne(50000);
        assertEquals(3, AppDataStore.getStarTotalCount());
        assertEquals(3, GuessStarStore.getInstance().countStars(1));
    }
}
