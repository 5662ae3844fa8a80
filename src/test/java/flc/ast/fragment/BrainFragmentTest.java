package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.stark.riddle.lib.model.RiddleLevelStore;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.game.adapter.BrainCharAdapter;
import app.game.adapter.BrainRetAdapter;
import data.AppDataStore;
import flc.ast.MainActivity;
import flc.ast.MainActivityTest;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class BrainFragmentTest {
    private BrainFragment brain;
    private BrainCharAdapter tiles;

    /** Opens the riddle tab with the given saved stars and waits for its tiles. */
    public static BrainFragment openBrain(int stars) throws InterruptedException {
        AppDataStore.setTermsAgreed(true);
        AppDataStore.setStarTotalCount(stars);
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.tvMainBrain).performClick();
        BrainFragment brain = (BrainFragment) main.getFragmentManager().getFragments().get(1);
        for (int i = 0; i < 100 && brain.mDataBinding.rvBrainChar.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return brain;
    }

    private String answer(int level) {
        String[] key = new String[1];
        RiddleDaoHelperManager.getTwisterDbHelper().get("经典", level, t -> key[0] = t.getTwisterKey().replace(" ", ""));
        return key[0];
    }

    private void open(int stars) throws InterruptedException {
        brain = openBrain(stars);
        tiles = (BrainCharAdapter) brain.mDataBinding.rvBrainChar.getAdapter();
    }

    private void tap(String chars) {
        for (char c : chars.toCharArray()) {
            brain.onItemClickCallback(tiles, null, tiles.getData().indexOf(String.valueOf(c)));
        }
    }

    private String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void solvingEarnsTwoStarsAndSavesTheNextRiddle() throws InterruptedException {
        open(1);
        tap(answer(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, AppDataStore.getStarTotalCount());
        assertEquals(1, RiddleLevelStore.getLevel("经典"));
        Twister[] next = new Twister[1];
        RiddleDaoHelperManager.getTwisterDbHelper().get("经典", 1, t -> next[0] = t);
        assertEquals(next[0].getTwisterDes(), brain.mDataBinding.tvBrainDes.getText().toString());
    }

    @Test
    public void hintChargesOnlyWhenItCanFill() throws InterruptedException {
        open(2);
        String answer = answer(0);
        List<?> cells = ((BrainRetAdapter) brain.mDataBinding.rvBrainCell.getAdapter()).getData();
        brain.mDataBinding.ivBrainPrompt.performClick();
        assertEquals(brain.getString(R.string.no_star_tips), toast());
        assertEquals(2, AppDataStore.getStarTotalCount());

        brain.mStarTotalCount = 3;
        brain.mDataBinding.ivBrainPrompt.performClick();
        assertEquals(answer.substring(0, 1), ((BrainRetAdapter) brain.mDataBinding.rvBrainCell.getAdapter()).getItem(0).selText);
        assertEquals(0, AppDataStore.getStarTotalCount());

        tap(answer.substring(1));
        brain.mStarTotalCount = 3;
        brain.mDataBinding.ivBrainPrompt.performClick();
        assertEquals(brain.getString(R.string.no_prompt_tips), toast());
        assertEquals(3, brain.mStarTotalCount);
        assertTrue(cells.size() == answer.length());
    }
}
