/*
 * Tests the challenge mode round started from the riddle tab. Starting a round and retrying it
 * after a wrong answer each cost 2 stars. Five right answers save the next level, and Next then
 * charges 2 stars and carries on with the following question. The answer helper drives the option
 * list through its click listener and compares with the answer stored in the brain-twister
 * database.
 */
package flc.ast.activity;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.game.adapter.ChallengeModeAdapter;
import data.AppDataStore;
import flc.ast.MainActivityTest;
import flc.ast.dialog.ChallengeFailDialog;
import flc.ast.dialog.ChallengeSuccessDialog;
import flc.ast.fragment.BrainFragmentTest;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class ChallengeModeActivityTest {

    /**
     * The question at this index in the brain-twister database, which the activity is expected to
     * show in order.
     */
    private static String question(int index) {
        return RiddleDaoHelperManager.getBrainTwisterDbHelper().get(index).getQuestion();
    }

    private static void answer(ChallengeModeActivity activity, int index, boolean right) {
        // The correct answer for the question at this index, used to tell right options from wrong
        // ones.
        String key = RiddleDaoHelperManager.getBrainTwisterDbHelper().get(index).getAnswer();
        ChallengeModeAdapter adapter = (ChallengeModeAdapter) activity.mDataBinding.recyclerView.getAdapter();
        // Clicks the first option whose answer matches the key when right is true, or differs from
        // it when right is false; if none qualifies, nothing is clicked.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getAnswer().equals(key) == right) {
                adapter.getOnItemClickListener().onItemClick(adapter, null, i);
                return;
            }
        }
    }

    @Test
    public void startChargesTwoStarsAndAWrongAnswerFails() throws InterruptedException {
        // The tab opens with 5 stars, so the 2-star start leaves the 3 checked below.
        BrainFragmentTest.openBrain(5).mDataBinding.ivBrainChallengeMode.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivChallengeModeStart).performClick();
        assertEquals(3, AppDataStore.getStarTotalCount());
        Intent intent = MainActivityTest.nextStarted();
        ChallengeModeActivity activity = Robolectric.buildActivity(ChallengeModeActivity.class, intent).setup().get();
        assertEquals(question(0), activity.mDataBinding.questionText.getText().toString());

        answer(activity, 0, false);
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof ChallengeFailDialog && fail.isShowing());
        // Again costs another 2, so 3 becomes 1, and the round restarts at play 1.
        fail.findViewById(R.id.ivChallengeFailAgain).performClick();
        assertEquals(1, AppDataStore.getStarTotalCount());
        assertEquals(1, activity.mCurrentPlayCount);
    }

    @Test
    public void fiveRightAnswersSaveTheNextLevel() {
        // Exactly 2 stars, so the Next charge at the end leaves 0.
        AppDataStore.setStarTotalCount(2);
        ChallengeModeActivity activity = Robolectric.buildActivity(ChallengeModeActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            // The play counter shows 1 to 5, one number for each question answered in turn.
            assertEquals("" + (i + 1), activity.mDataBinding.playCountText.getText().toString());
            answer(activity, i, true);
            // One second lets the delayed move to the next question run before the next answer is
            // given.
            idle(1000);
        }
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof ChallengeSuccessDialog && success.isShowing());
        // The level is already saved when the success dialog shows, before Next is clicked.
        assertEquals(2, AppDataStore.getChallengeModeLevel());
        success.findViewById(R.id.ivChallengeSuccessNext).performClick();
        assertEquals(0, AppDataStore.getStarTotalCount());
        // The new round continues from the sixth question, index 5, rather than starting over.
        assertEquals(question(5), activity.mDataBinding.questionText.getText().toString());
    }
}
