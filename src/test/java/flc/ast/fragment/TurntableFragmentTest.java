/*
 * Drives the turntable tab of MainActivity under Robolectric. Each test starts with terms agreed
 * and two stars, opens the tab, then either spins the wheel or goes through the list and details
 * activities to add or edit a wheel. spinTo10Degrees forces each spin to rest at a fixed angle, so
 * the result is known. The editing tests reuse each recorded intent to build the next activity and
 * hand the details result back to the list by hand, because Robolectric starts none of them
 * itself.
 */
package flc.ast.fragment;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.customview.turntable.StkTurnTableContainer;
import com.stark.customview.turntable.WheelAnimListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import data.AppDataStore;
import flc.ast.MainActivity;
import flc.ast.activity.TurntableDetailsActivity;
import flc.ast.activity.TurntableListActivity;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class TurntableFragmentTest {
    private ActivityController<MainActivity> main;

    @Before
    public void start() {
        // Both stored values are set before MainActivity is built; two stars allow exactly the two
        // paid spins that spinShowsOptionUnderPointer makes before it checks the empty case.
        AppDataStore.setTermsAgreed(true);
        AppDataStore.setStarTotalCount(2);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // This click brings up the turntable page that every test reads from.
        main.get().findViewById(R.id.tvMainTurntable).performClick();
        idle(100);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the wheel, once more while it turns, and ends its spin at 10 degrees clockwise: ResultDialog shows the last option. */
    private String spinTo10Degrees() {
        StkTurnTableContainer turnTable = main.get().findViewById(R.id.turnTableContainer);
        turnTable.performClick();
        turnTable.performClick();
        // The wheel's animation listener is swapped for one that reports a rest angle of 10,
        // giving index = (int)(((360 - 10) % 360) / (360 / n)). With n = 2 that is (int)(350 /
        // 180) = 1, the last slice, and any wheel of up to 36 slices lands on its last one.
        turnTable.wheel.getAnimation().setAnimationListener(new WheelAnimListener(turnTable.wheel, 10F));
        idle(6000);
        // The result is read from whichever dialog is the latest, so the spin has to have ended
        // within the wait above.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvResultContent);
    }

    /** A spin charges one star, a tap during it none, and shows the option under the pointer; with no star left, none. */
    @Test
    public void spinShowsOptionUnderPointer() {
        View page = main.get().getWindow().getDecorView();
        assertEquals("今天吃什么", text(page, R.id.tvTurntableProblem));
        // The second click inside spinTo10Degrees costs nothing, so this first spin takes the
        // count from 2 to 1.
        assertEquals("炒饭", spinTo10Degrees());
        assertEquals(1, AppDataStore.getStarTotalCount());
        assertEquals("1", text(page, R.id.tvTurntableStarCount));
        spinTo10Degrees();
        assertEquals(0, AppDataStore.getStarTotalCount());

        // With no star left a click only raises a toast; its text is read from the toast's
        // standard android.R.id.message view.
        page.findViewById(R.id.turnTableContainer).performClick();
        assertEquals("星星不足1颗，无法转动转盘", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
    }

    /** Edit → add → details → saved, listed, selected and shown on the wheel page. */
    @Test
    public void addedWheelIsShownOnWheelPage() {
        main.get().findViewById(R.id.ivTurntableEdit).performClick();
        // Robolectric only records the started intent, so it is reused here to build the list
        // activity with the same extras.
        Intent toList = shadowOf(main.get()).getNextStartedActivity();
        TurntableListActivity list = Robolectric.buildActivity(TurntableListActivity.class, toList).setup().get();
        list.findViewById(R.id.ivTurntableListAdd).performClick();
        // The details activity is started for a result, so this same intent is passed to
        // receiveResult later to match the request.
        Intent toDetails = shadowOf(list).getNextStartedActivityForResult().intent;
        TurntableDetailsActivity details = Robolectric.buildActivity(TurntableDetailsActivity.class, toDetails).setup().get();
        ((EditText) details.findViewById(R.id.etTurntableDetailsTitle)).setText("周末");
        RecyclerView options = details.findViewById(R.id.rvTurntableDetails);
        for (String option : new String[]{"爬山", "看书"}) {
            details.findViewById(R.id.tvTurntableDetailsAdd).performClick();
            // Each add click appends a row; the idle lets the RecyclerView lay it out, since
            // findViewHolderForAdapterPosition returns null for a position that is not laid out.
            idle(100);
            int last = options.getAdapter().getItemCount() - 1;
            ((EditText) options.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.etOption)).setText(option);
        }
        details.findViewById(R.id.ivTurntableDetailsConfirm).performClick();
        // The details activity's result intent is delivered to the list by hand, as the system
        // would on finish.
        shadowOf(list).receiveResult(toDetails, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        idle(100);
        RecyclerView rows = list.findViewById(R.id.rvTurntableList);
        // Row 0 is the wheel present from the start, so the new wheel is row 1, and afterwards the
        // stored list holds two wheels.
        TextView title = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTurntableListTitle);
        assertEquals("周末", title.getText().toString());
        title.performClick();
        assertEquals(2, AppDataStore.getTurntableList().size());

        // The wheel page is checked only after a pause and resume of MainActivity, as happens when
        // returning from the list.
        main.pause().resume();
        assertEquals("周末", text(main.get().getWindow().getDecorView(), R.id.tvTurntableProblem));
        // The new wheel has two options, so by the formula in spinTo10Degrees the 10-degree stop
        // picks index 1, the second option entered.
        assertEquals("看书", spinTo10Degrees());
    }

    /** Editing the shown wheel keeps it selected: the wheel page shows the new title. */
    @Test
    public void editedWheelStaysShown() {
        main.get().findViewById(R.id.ivTurntableEdit).performClick();
        TurntableListActivity list = Robolectric.buildActivity(TurntableListActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvTurntableList);
        // Row 0 is the one wheel present before any add; its edit icon opens the details activity
        // for that wheel.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivTurntableListEdit).performClick();
        Intent toDetails = shadowOf(list).getNextStartedActivityForResult().intent;
        TurntableDetailsActivity details = Robolectric.buildActivity(TurntableDetailsActivity.class, toDetails).setup().get();
        ((EditText) details.findViewById(R.id.etTurntableDetailsTitle)).setText("午饭");
        details.findViewById(R.id.ivTurntableDetailsConfirm).performClick();
        shadowOf(list).receiveResult(toDetails, Activity.RESULT_OK, shadowOf(details).getResultIntent());

        main.pause().resume();
        assertEquals("午饭", text(main.get().getWindow().getDecorView(), R.id.tvTurntableProblem));
    }
}
