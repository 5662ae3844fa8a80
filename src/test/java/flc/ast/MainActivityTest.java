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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.privacy.PrivacySpan;
import app.privacy.TermsSpan;
import data.AppDataStore;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.TurntableFragment;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AlertDialog terms() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartShowsTermsUntilAgreed() {
        MainActivity first = start();
        assertTrue(terms().isShowing());
        TextView message = terms().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        text.getSpans(0, text.length(), PrivacySpan.class)[0].onClick(message);
        assertEquals("file:///android_asset/privacy.html", nextStarted().getStringExtra("url"));
        text.getSpans(0, text.length(), TermsSpan.class)[0].onClick(message);
        assertEquals("file:///android_asset/terms.html", nextStarted().getStringExtra("url"));
        terms().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        assertFalse(AppDataStore.isTermsAgreed());

        start();
        terms().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(terms().isShowing());
        assertTrue(AppDataStore.isTermsAgreed());
        assertNull(start().getFragmentManager().findFragmentByTag("terms"));
    }

    @Test
    public void eachTabShowsItsPageWithSavedValues() {
        AppDataStore.setTermsAgreed(true);
        MainActivity activity = start();
        AppDataStore.setStarTotalCount(7);
        AppDataStore.setMusicOn(false);
        int[] tabs = {R.id.tvMainMine, R.id.tvMainTurntable, R.id.tvMainBrain, R.id.tvMainHome};
        Class<?>[] pages = {MineFragment.class, TurntableFragment.class, BrainFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : activity.getFragmentManager().getFragments()) {
                assertEquals(pages[i].isInstance(page), !page.isHidden());
            }
        }
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        HomeFragment home = (HomeFragment) fragments.get(0);
        MineFragment mine = (MineFragment) fragments.get(3);
        assertEquals("7", home.mDataBinding.tvHomeStarCount.getText().toString());
        assertEquals("7", mine.mDataBinding.tvMineStarCount.getText().toString());
        assertFalse(home.mDataBinding.ivHomeMusic.isSelected());
        assertFalse(mine.mDataBinding.ivMineMusic.isSelected());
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
        assertTrue(setting.mDataBinding.switchButton.isSelected());
        setting.mDataBinding.switchButton.performClick();
        assertFalse(AppDataStore.isMusicOn());
        assertFalse(setting.mDataBinding.musicButton.isSelected());
        setting.mDataBinding.musicButton.performClick();
        assertTrue(setting.mDataBinding.switchButton.isSelected());
        setting.mDataBinding.switchButton.performClick();
        assertFalse(AppDataStore.isMusicOn());
        activity.findViewById(R.id.tvMainHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.ivHomeMusic).isSelected());
    }
}
