/*
 * Tests one level of the idiom chain game. Cells that are waiting get filled by tapping characters
 * from a pool, which loads in the background. Filling every cell correctly saves stars and the
 * next level and shows the pass dialog. A wrong fill shows no dialog, and tapping a placed
 * character returns it to the pool. Hints are refused when no cell is waiting or the player has no
 * stars. The test reads the grid adapter's resultStyle after each stage.
 */
package flc.ast.activity;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.bean.IdiomPjCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import adapter.IdiomCharAdapter;
import app.game.adapter.IdiomPjAdapter;
import data.AppDataStore;
import flc.ast.dialog.PassDialog;
import kwxx.ztlyt.xbr.R;
import manager.SolitaireStarManager;
import store.PassLevelStore;

@RunWith(RobolectricTestRunner.class)
public class IdiomSolitaireActivityTest {
    private IdiomSolitaireActivity a;
    private IdiomPjAdapter cells;
    private IdiomCharAdapter pool;

    private void start() throws InterruptedException {
        // The level is read from this static field when the activity is created, so it is set
        // before the build.
        IdiomSolitaireActivity.idiomSolitaireLevel = 1;
        a = Robolectric.buildActivity(IdiomSolitaireActivity.class).setup().get();
        cells = (IdiomPjAdapter) a.mDataBinding.rvIdiomSolitaireCell.getAdapter();
        pool = (IdiomCharAdapter) a.mDataBinding.rvIdiomSolitaireChar.getAdapter();
        // The pool is filled off the main thread; this polls every 20 ms with no upper limit until
        // it has characters, then gives the screen a further second.
        while (pool.getData().isEmpty()) {
            Thread.sleep(20);
            idle(0);
        }
        idle(1000);
    }

    private static void tap(RecyclerView rv, int pos) {
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Half a second lets the move to the next waiting cell, and any result display, run.
        idle(500);
    }

    /** Fills each waiting cell from the pool with its own character or, if wrong, another one. */
    private void fillAll(boolean right) {
        // Stops once no cell is waiting, so each tap has to place a character and move the
        // selection on.
        while (cells.getSelectedCell() != null) {
            String word = cells.getSelectedCell().getWord();
            List<IdiomPjCell> chars = pool.getData();
            int pick = -1;
            for (int i = 0; i < chars.size(); i++) {
                // Keeps the last unused character whose match with the cell's word equals right,
                // else the first unused one: for word C and unused B, C with right true, pick
                // becomes 1 at B and then 2 at C.
                if (!chars.get(i).isSelected() && (pick < 0 || chars.get(i).getWord().equals(word) == right)) {
                    pick = i;
                }
            }
            tap(a.mDataBinding.rvIdiomSolitaireChar, pick);
        }
    }

    private String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void fillingEveryCellRightPasses() throws Exception {
        start();
        // Counts the waiting cells; the pool must hold exactly one character for each.
        int waiting = 0;
        for (IdiomPjCell cell : cells.getData()) {
            waiting += cell.isWait2FillWord() ? 1 : 0;
        }
        assertEquals(waiting, pool.getData().size());
        fillAll(true);
        // The grid reports result style 2 after a correct fill; the other test expects 3 after a
        // wrong fill and 1 after a take-back.
        assertEquals(2, cells.resultStyle);
        // A quick correct fill gives level 1 three stars, raises the total from 0 to 3 and saves
        // level 2.
        assertEquals(3, SolitaireStarManager.getInstance().getStars(1));
        assertEquals(3, AppDataStore.getStarTotalCount());
        assertEquals(2, PassLevelStore.getPassLevel());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PassDialog && dialog.isShowing());
    }

    @Test
    public void wrongFillTakeBackAndHintRefusals() throws Exception {
        start();
        fillAll(false);
        assertEquals(3, cells.resultStyle);
        assertNull(ShadowDialog.getLatestDialog());

        // Every cell is full, so the hint first asks for a cell to be selected.
        a.mDataBinding.ivIdiomSolitairePrompt.performClick();
        assertEquals(a.getString(R.string.idiom_sel_cell_first), toast());

        int pos = 0;
        // Finds the first cell that holds a placed character and is not one of the characters
        // shown from the start.
        while (cells.getItem(pos).getSelWordCell() == null || cells.getItem(pos).isAlwaysShow()) {
            pos++;
        }
        IdiomPjCell placed = cells.getItem(pos).getSelWordCell();
        // Tapping it takes the character back: the cell empties and the character becomes free
        // again in the pool.
        tap(a.mDataBinding.rvIdiomSolitaireCell, pos);
        assertNull(cells.getItem(pos).getSelWordCell());
        assertFalse(placed.isSelected());
        assertEquals(1, cells.resultStyle);

        // A cell is now waiting but the total is 0, so the hint is refused and nothing is charged.
        a.mDataBinding.ivIdiomSolitairePrompt.performClick();
        assertEquals(a.getString(R.string.no_star_tips), toast());
        assertEquals(0, AppDataStore.getStarTotalCount());
    }
}
