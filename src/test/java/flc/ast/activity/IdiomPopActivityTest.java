/*
 * Tests one level of the idiom pop game, a board of character cells that are tapped to build
 * four-character idioms. The test finds cells by the number stored in each cell's tag. A completed
 * idiom leaves the board and fills the next answer slot, and clearing the board saves stars and
 * the next level. A wrong group is cleared without removing anything, a hint with no stars is
 * refused, and tapping a filled slot explains its idiom.
 */
package flc.ast.activity;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.stark.idiom.lib.xx.IdiomXxCharCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import data.AppDataStore;
import flc.ast.dialog.ExplainDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.view.IdiomXxView;
import kwxx.ztlyt.xbr.R;
import store.PopStarStore;

@RunWith(RobolectricTestRunner.class)
public class IdiomPopActivityTest {
    private IdiomPopActivity a;
    private IdiomXxView board;

    private void start() {
        IdiomPopActivity.idiomPopLevel = 1;
        a = Robolectric.buildActivity(IdiomPopActivity.class).setup().get();
        board = a.mDataBinding.cellView;
        idle(1000);
    }

    /** Taps the board cells with these numbers and returns their words joined. */
    private String tap(int... numbers) {
        StringBuilder words = new StringBuilder();
        // Each number clicks the first board cell carrying it, and its character is appended in
        // the order the numbers are given.
        for (int n : numbers) {
            for (int i = 0; i < board.getChildCount(); i++) {
                View child = board.getChildAt(i);
                if (((IdiomXxCharCell) child.getTag()).number == n) {
                    words.append(((IdiomXxCharCell) child.getTag()).word);
                    child.performClick();
                    break;
                }
            }
        }
        // 600 ms lets the board's delayed updates run before the result is read.
        idle(600);
        return words.toString();
    }

    private View slot(int pos) {
        // Item view of the answer slot at this position in the slot list.
        return a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void clearingTheBoardFillsSlotsAndPasses() {
        start();
        // 20 cells, five idioms of four characters each; the test's own taps show that numbers 4k
        // + 1 to 4k + 4 make idiom k.
        assertEquals(20, board.getChildCount());
        String idiom = tap(1, 2, 3, 4);
        assertEquals(idiom, ((TextView) slot(0)).getText().toString());
        assertEquals(16, board.getChildCount());
        // Only the first slot is filled, so slot 1 is still blank.
        assertEquals("", ((TextView) slot(1)).getText().toString());
        for (int k = 1; k < 5; k++) {
            // Clears the other four idioms, k = 1 to 4, which uses up all 16 remaining cells.
            tap(4 * k + 1, 4 * k + 2, 4 * k + 3, 4 * k + 4);
        }
        assertEquals(0, board.getChildCount());
        // Clearing level 1 gives it three stars, raises the total from 0 to 3 and saves level 2.
        assertEquals(3, PopStarStore.getInstance().getStars(1));
        assertEquals(3, AppDataStore.getStarTotalCount());
        assertEquals(2, AppDataStore.getPopLevel());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PassDialog && dialog.isShowing());
    }

    @Test
    public void wrongFourHintWithoutStarsAndExplanation() {
        start();
        // Cells 1, 2, 3 and 5 do not form an idiom, so the board keeps all 20 cells and drops the
        // selection.
        tap(1, 2, 3, 5);
        assertEquals(20, board.getChildCount());
        assertTrue(board.selectedViews.isEmpty());
        for (int i = 0; i < board.getChildCount(); i++) {
            assertFalse(board.getChildAt(i).isSelected());
        }
        assertEquals("", ((TextView) slot(0)).getText().toString());

        // With no stars the hint is refused with a toast and selects no cells.
        a.mDataBinding.promptButton.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.no_star_tips), toast.getText().toString());
        assertTrue(board.selectedViews.isEmpty());

        String idiom = tap(1, 2, 3, 4);
        // Tapping a filled slot opens the explanation dialog for the idiom in it.
        slot(0).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExplainDialog && dialog.isShowing());
        assertEquals(idiom, ((TextView) dialog.findViewById(R.id.tvExplainIdiom)).getText().toString());
    }
}
