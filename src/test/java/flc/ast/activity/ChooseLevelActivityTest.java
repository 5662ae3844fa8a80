/*
 * Tests ChooseLevelActivity's level grid. The home entry leads to the idiom guess game at level 1.
 * Stars and locks come from the saved progress read again on resume. A locked level starts
 * nothing, and paging stops at a last page holding the leftover levels.
 */
package flc.ast.activity;

import static flc.ast.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.stark.idiom.lib.model.db.IdiomDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.game.adapter.LevelGridAdapter.LevelViewHolder;
import data.AppDataStore;
import flc.ast.MainActivityTest;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class ChooseLevelActivityTest {

    /**
     * Builds a fresh cell view for the position and reads the holder the adapter stored in its
     * tag.
     */
    private static LevelViewHolder cell(GridView grid, int position) {
        return (LevelViewHolder) grid.getAdapter().getView(position, null, grid).getTag();
    }

    @Test
    public void homeEntryOpensTheGameAtLevelOne() {
        AppDataStore.setTermsAgreed(true);
        // Set to the pop game first, so the guess screen opened below shows that the home entry
        // chooses the game by itself.
        ChooseLevelActivity.game = ChooseLevelActivity.GAME_POP;
        MainActivityTest.start().findViewById(R.id.ivHomeCycck).performClick();
        Intent intent = nextStarted();
        assertEquals(ChooseLevelActivity.class.getName(), intent.getComponent().getClassName());
        GridView grid = Robolectric.buildActivity(ChooseLevelActivity.class, intent).setup().get().mDataBinding.gridView;
        // Position 0 in the grid is level 1.
        grid.performItemClick(null, 0, 0);
        assertEquals(IdiomGuessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, IdiomGuessActivity.idiomGuessLevel);
    }

    @Test
    public void locksStarsAfterPassAndLastPage() {
        ChooseLevelActivity.game = ChooseLevelActivity.GAME_GUESS;
        ActivityController<ChooseLevelActivity> controller = Robolectric.buildActivity(ChooseLevelActivity.class).setup();
        GridView grid = controller.get().mDataBinding.gridView;
        // Level 2 is not yet unlocked, so its cell hides its stars.
        assertEquals(View.INVISIBLE, cell(grid, 1).starLayout.getVisibility());

        // Level 1 passed with 2 stars while the game was on top.
        controller.pause();
        // Saved while paused: unlocked level 2 and a star map giving level 1 two stars; the resume
        // must read both again.
        AppDataStore.prefs.sharedPreferences.edit().putInt("key_guess_level", 2)
                .putString("key_guess_star_count", "{\"1\":2}").apply();
        controller.resume();
        LevelViewHolder first = cell(grid, 0);
        assertTrue(first.star1.isSelected() && first.star2.isSelected());
        assertFalse(first.star3.isSelected());
        assertEquals(View.VISIBLE, cell(grid, 1).starLayout.getVisibility());
        // Level 3 is still locked, so clicking it starts no activity.
        assertEquals(View.INVISIBLE, cell(grid, 2).starLayout.getVisibility());
        grid.performItemClick(null, 2, 2);
        assertNull(nextStarted());

        // There are 12 levels to a page; the loop clicks count / 12 + 1 times, enough to reach the
        // last page, and any extra click there leaves it in place.
        int count = IdiomDbHelper.getCount();
        for (int i = 0; i <= count / 12; i++) {
            controller.get().mDataBinding.nextButton.performClick();
        }
        // The last page holds count - (count - 1) / 12 * 12 levels: for 50 levels that is 50 - 48
        // = 2, and for 48 levels it is 48 - 36 = 12.
        assertEquals(count - (count - 1) / 12 * 12, grid.getAdapter().getCount());
    }
}
