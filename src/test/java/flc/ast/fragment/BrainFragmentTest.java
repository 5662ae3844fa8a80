/*
 * Tests the riddle tab of MainActivity, where answer characters are tapped from a tile grid into
 * answer cells. openBrain, also used by ChallengeModeActivityTest, opens the tab with a chosen
 * star total and waits for the tiles that load in the background. Solving a riddle adds 2 stars
 * and saves progress per bank, and after the last riddle play starts over at the first. Switching
 * banks loads that bank's own riddle. A full set of wrong cells refuses more tiles, and hints
 * charge 3 stars only when a cell can be filled.
 */
package flc.ast.fragment;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.stark.riddle.lib.model.RiddleConst;
import com.stark.riddle.lib.model.RiddleLevelStore;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.game.adapter.BrainCharAdapter;
import app.game.adapter.BrainRetAdapter;
import data.AppDataStore;
import flc.ast.MainActivity;
import flc.ast.MainActivityTest;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class BrainFragmentTest {
    /**
     * The fragment under test, set by each test through openBrain.
     */
    private BrainFragment brain;

    /** Opens the riddle tab with these saved stars once its tiles are loaded. */
    public static BrainFragment openBrain(int stars) throws InterruptedException {
        AppDataStore.setTermsAgreed(true);
        AppDataStore.setStarTotalCount(stars);
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.tvMainBrain).performClick();
        // The riddle page is the second fragment in the manager's list.
        BrainFragment brain = (BrainFragment) main.getFragmentManager().getFragments().get(1);
        // Waits at most 100 passes of 20 ms, about two seconds of real time, for tiles, and
        // returns the fragment even if none arrived.
        for (int i = 0; i < 100 && brain.mDataBinding.rvBrainChar.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        return brain;
    }

    private static Twister riddle(int level) {
        // The default bank is 经典.
        return riddle("经典", level);
    }

    private static Twister riddle(String bank, int level) {
        Twister[] riddle = new Twister[1];
        // The riddle comes back through a callback, and the array is read as soon as get returns.
        RiddleDaoHelperManager.getTwisterDbHelper().get(bank, level, t -> riddle[0] = t);
        return riddle[0];
    }

    private void tap(String chars) {
        BrainCharAdapter tiles = (BrainCharAdapter) brain.mDataBinding.rvBrainChar.getAdapter();
        // Each character taps the first tile holding it, looked up in the tile data by value.
        for (char c : chars.toCharArray()) {
            tiles.getOnItemClickListener().onItemClick(tiles, null, tiles.getData().indexOf(String.valueOf(c)));
        }
    }

    private void assertToast(int text) {
        // Drains the looper first so a toast posted by the click is shown before it is read.
        idle();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(brain.getString(text), message.getText().toString());
    }

    @Test
    public void solvingEarnsTwoStarsAndSavesTheNextRiddle() throws InterruptedException {
        brain = openBrain(1);
        // Solving from 1 star adds 2, making 3; the 2-second idle lets the delayed move to the
        // next riddle run.
        tap(riddle(0).getTwisterKey());
        idle(2000);
        assertEquals(3, AppDataStore.getStarTotalCount());
        assertEquals(1, RiddleLevelStore.getLevel("经典"));
        assertEquals(riddle(1).getTwisterDes(), brain.mDataBinding.tvBrainDes.getText().toString());
    }

    /** After the last riddle play starts over at the first; the saved level stays at the last. */
    @Test
    public void solvingTheLastRiddleStartsOver() throws InterruptedException {
        // Level 32 is saved as reached in bank 经典, so the tab opens on that bank's last riddle.
        RiddleLevelStore.prefs.put(RiddleLevelStore.getLevelKey(RiddleConst.FuncType.TWISTER, "经典"), 32);
        brain = openBrain(0);
        tap(riddle(32).getTwisterKey());
        idle(2000);
        assertEquals(riddle(0).getTwisterDes(), brain.mDataBinding.tvBrainDes.getText().toString());
        assertEquals(32, RiddleLevelStore.getLevel("经典"));
    }

    /** A bank switched to near its end loads its tiles within its own riddle count. */
    @Test
    public void switchedBankReadsItsOwnCount() throws InterruptedException {
        RiddleLevelStore.prefs.put(RiddleLevelStore.getLevelKey(RiddleConst.FuncType.TWISTER, "急转弯"), 18);
        brain = openBrain(0);
        // Switches to the 急转弯 bank, which has level 18 saved; its tiles are read again in the
        // background, hence the polling below.
        brain.onResult(0, "急转弯");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(riddle("急转弯", 18).getTwisterDes(), brain.mDataBinding.tvBrainDes.getText().toString());
        // The grid for that riddle holds 21 tiles.
        assertEquals(21, brain.mDataBinding.rvBrainChar.getAdapter().getItemCount());
    }

    /** A tile tapped while every cell holds a wrong answer stays in the grid. */
    @Test
    public void tileStaysWhenEveryCellIsFull() throws InterruptedException {
        brain = openBrain(0);
        // The answer typed in reverse fills every cell with the wrong character.
        tap(new StringBuilder(riddle(0).getTwisterKey()).reverse().toString());
        BrainCharAdapter tiles = (BrainCharAdapter) brain.mDataBinding.rvBrainChar.getAdapter();
        int pos = 0;
        // Used tiles read as empty, so this finds the first tile still in the grid.
        while (tiles.getItem(pos).isEmpty()) {
            pos++;
        }
        String tile = tiles.getItem(pos);
        tiles.getOnItemClickListener().onItemClick(tiles, null, pos);
        assertEquals(tile, tiles.getItem(pos));
    }

    @Test
    public void hintChargesOnlyWhenItCanFill() throws InterruptedException {
        // Opens with 2 stars, fewer than the 3 a hint costs, so the hint is refused and the total
        // stays at 2.
        brain = openBrain(2);
        String answer = riddle(0).getTwisterKey();
        brain.mDataBinding.ivBrainPrompt.performClick();
        assertToast(R.string.no_star_tips);
        assertEquals(2, AppDataStore.getStarTotalCount());

        // Setting the page's own total to 3 makes the next hint affordable: it fills the first
        // cell with the answer's first character and the saved total drops to 0.
        brain.mStarTotalCount = 3;
        brain.mDataBinding.ivBrainPrompt.performClick();
        assertEquals(answer.substring(0, 1), ((BrainRetAdapter) brain.mDataBinding.rvBrainCell.getAdapter()).getItem(0).selText);
        assertEquals(0, AppDataStore.getStarTotalCount());

        // Taps the rest of the answer so that every cell is filled.
        tap(answer.substring(1));
        // With no cell left to fill, the hint is refused with a different toast and the 3 stars
        // are not charged.
        brain.mStarTotalCount = 3;
        brain.mDataBinding.ivBrainPrompt.performClick();
        assertToast(R.string.no_prompt_tips);
        assertEquals(3, brain.mStarTotalCount);
    }
}
