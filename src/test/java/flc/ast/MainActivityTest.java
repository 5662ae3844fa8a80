/*
 * Tests MainActivity's terms dialog, its four tabs and the Mine page links, and the music switch
 * on SettingActivity. It also holds static helpers that the other test classes import. idle and
 * idle(ms) drain the Robolectric main looper, start builds a resumed MainActivity and drains it,
 * and nextStarted takes the next intent the application recorded as started. Tests that need no
 * dialog set the terms flag to agreed before calling start.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.privacy.PrivacySpan;
import app.privacy.TermsSpan;
import data.AppDataStore;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs only tasks that are due now; the looper clock does not move, so delayed posts stay
     * queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's tasks due in the next ms milliseconds. */
    public static void idle(long ms) {
        // Moving the clock is what lets timers and delayed posts fire; idle(1000), for example,
        // runs one second of ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static MainActivity start() {
        // setup takes the activity through create, start and resume, and the following idle runs
        // work it posted, such as showing a dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static Intent nextStarted() {
        // Each call removes the intent it returns; Robolectric gives null when no further start
        // was recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTermsUntilAgreed() {
        MainActivity first = start();
        // The terms flag is not set in this test, so the dialog shown at start is the terms
        // dialog.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = terms.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // The spans are clicked directly instead of through a touch; each one must start a page
        // whose url extra points at its bundled HTML file.
        text.getSpans(0, text.length(), PrivacySpan.class)[0].onClick(message);
        assertEquals("file:///android_asset/privacy.html", nextStarted().getStringExtra("url"));
        text.getSpans(0, text.length(), TermsSpan.class)[0].onClick(message);
        assertEquals("file:///android_asset/terms.html", nextStarted().getStringExtra("url"));
        // Declining closes the app, so the first activity must be finishing once the looper has
        // run.
        terms.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(first.isFinishing());

        // Declining saved nothing, so the next start shows the dialog again.
        start();
        terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(terms.isShowing());
        assertTrue(AppDataStore.isTermsAgreed());
        // Once agreement is saved, a new start adds no fragment tagged terms.
        assertNull(start().getFragmentManager().findFragmentByTag("terms"));
    }

    @Test
    public void eachTabShowsItsPageWithSavedValues() {
        AppDataStore.setTermsAgreed(true);
        MainActivity activity = start();
        // The total is set after start, so each page has to read it again when shown to display 7.
        AppDataStore.setStarTotalCount(7);
        // The tabs are listed in the reverse order of the fragment list, so only page 3 - i may be
        // visible after tab i is clicked: Mine at i = 0 shows page 3, and Home at i = 3 shows page
        // 0.
        int[] tabs = {R.id.tvMainMine, R.id.tvMainTurntable, R.id.tvMainBrain, R.id.tvMainHome};
        List<Fragment> pages = activity.getFragmentManager().getFragments();
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            idle();
            for (int page = 0; page < pages.size(); page++) {
                assertEquals(page == 3 - i, !pages.get(page).isHidden());
            }
        }
        assertEquals("7", ((HomeFragment) pages.get(0)).mDataBinding.tvHomeStarCount.getText().toString());
        assertEquals("7", ((MineFragment) pages.get(3)).mDataBinding.tvMineStarCount.getText().toString());
    }

    @Test
    public void mineLinksAndSettingsSwitch() {
        AppDataStore.setTermsAgreed(true);
        MainActivity activity = start();
        activity.findViewById(R.id.tvMainMine).performClick();
        activity.findViewById(R.id.ivMinePrivacy).performClick();
        assertEquals("file:///android_asset/privacy.html", nextStarted().getStringExtra("url"));
        activity.findViewById(R.id.ivMineProtect).performClick();
        assertEquals("file:///android_asset/terms.html", nextStarted().getStringExtra("url"));
        activity.findViewById(R.id.ivMineSetting).performClick();
        Intent intent = nextStarted();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // The switch starts on; one click turns music off in the store and clears the music button
        // too.
        setting.mDataBinding.switchButton.performClick();
        assertFalse(AppDataStore.isMusicOn());
        assertFalse(setting.mDataBinding.musicButton.isSelected());
        // The two controls mirror each other: turning music on through its button also marks the
        // switch.
        setting.mDataBinding.musicButton.performClick();
        assertTrue(setting.mDataBinding.switchButton.isSelected());
        // Turned off again, so the Home page's music icon, refreshed when that tab shows, must
        // read off.
        setting.mDataBinding.switchButton.performClick();
        activity.findViewById(R.id.tvMainHome).performClick();
        idle();
        assertFalse(activity.findViewById(R.id.ivHomeMusic).isSelected());
    }
}
