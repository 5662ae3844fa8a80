/*
 * Tests one level of the idiom guess game, where the player picks the idiom that matches a shown
 * explanation against a one-minute clock. A right pick marks its row, saves stars and the next
 * level, and shows the pass dialog. A wrong pick marks its row and play goes on until the clock
 * runs out and the fail dialog appears. Its again button resets the rows, the stars and the clock.
 */
package flc.ast.activity;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.game.adapter.IdiomGuessAdapter;
import data.AppDataStore;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import kwxx.ztlyt.xbr.R;
import store.GuessStarStore;

@RunWith(RobolectricTestRunner.class)
public class IdiomGuessActivityTest {
    /**
     * The activity under test, built again by start for each test.
     */
    private IdiomGuessActivity a;

    private void start() {
        // The level is read from this static field when the activity is created, so it must be set
        // before the build.
        IdiomGuessActivity.idiomGuessLevel = 1;
        a = Robolectric.buildActivity(IdiomGuessActivity.class).setup().get();
        idle(1000);
    }

    /** Position of the row whose idiom does (or doesn't) match the shown explanation. */
    private int row(boolean right) {
        IdiomGuessAdapter adapter = (IdiomGuessAdapter) a.mDataBinding.recyclerView.getAdapter();
        String subject = a.mDataBinding.subjectText.getText().toString();
        int i = 0;
        // Has no end check, so it relies on the list holding at least one matching row and at
        // least one non-matching row.
        while (adapter.getItem(i).getExplanation().equals(subject) != right) {
            i++;
        }
        return i;
    }

    private void tap(int pos) {
        // The item views only exist once the list is laid out, which the one-second idle in start
        // allows.
        a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle(100);
    }

    private int icon(int pos) {
        RecyclerView.ViewHolder holder = a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(pos);
        // Robolectric records the resource id a drawable was made from, so the row's state can be
        // read from its icon.
        return shadowOf(((ImageView) holder.itemView.findViewById(R.id.ivGuessIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rightAnswerSavesStarsAndLevelAndShowsPass() {
        start();
        int pos = row(true);
        tap(pos);
        // A quick right answer gives level 1 three stars, raises the total from 0 to 3 and saves
        // level 2 as reached.
        assertEquals(R.drawable.ahuidazqcycc, icon(pos));
        assertEquals(3, GuessStarStore.getInstance().getStars(1));
        assertEquals(3, AppDataStore.getStarTotalCount());
        assertEquals(2, AppDataStore.getGuessLevel());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PassDialog && dialog.isShowing());
    }

    @Test
    public void wrongAnswerMarksRowAndTimeoutShowsFail() {
        start();
        int pos = row(false);
        tap(pos);
        assertEquals(R.drawable.ahudacwcycc, icon(pos));
        // A wrong pick shows no dialog; the game goes on.
        assertNull(ShadowDialog.getLatestDialog());
        // A full minute on the clock runs the timer out and brings up the fail dialog.
        idle(60000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FailDialog && dialog.isShowing());
        dialog.findViewById(R.id.ivFailAgain).performClick();
        idle(100);
        // Again puts the wrong row back to its plain icon and level 1 back to zero stars.
        assertEquals(R.drawable.axuanxiangy, icon(pos));
        assertEquals(0, GuessStarStore.getInstance().getStars(1));

        // Again starts the clock over, so a quick right answer earns three stars.
        idle(1000);
        // After one second the clock reads 00:59, so it counts down again from a full minute.
        assertEquals("00:59", a.mDataBinding.timeText.getText().toString());
        tap(row(true));
        assertEquals(3, GuessStarStore.getInstance().getStars(1));
    }
}
