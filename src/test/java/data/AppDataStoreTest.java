/*
 * Checks that the star total kept by AppDataStore is shared between tabs of MainActivity and is
 * read again by a newly built activity. It also checks that a turntable list saved through the
 * store reads back with its order, titles, options and selection flags.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.bean.TurntableBean;
import flc.ast.bean.TurntableBean.ClassBean;
import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class AppDataStoreTest {

    /**
     * The cast throws if the view with this id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A hint bought on the riddle page costs 3 stars on the wheel page and after a restart. */
    @Test
    public void starsSpentOnOnePageShowOnOthers() throws InterruptedException {
        // Agreeing beforehand keeps the terms dialog that a first start shows from covering the
        // pages.
        AppDataStore.setTermsAgreed(true);
        AppDataStore.setStarTotalCount(5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainBrain).performClick();
        // The riddle count is read on a background thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With 5 stars and a 3-star hint the total drops to 2, which the wheel page must then
        // show.
        main.findViewById(R.id.ivBrainPrompt).performClick();
        main.findViewById(R.id.tvMainTurntable).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(main, R.id.tvTurntableStarCount));
        // A second, freshly built activity shows the same 2, so the value is saved and not held by
        // one page.
        assertEquals("2", text(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.tvBrainStarCount));
    }

    @Test
    public void turntableListKeepsItsSelectionThroughJson() {
        // Nothing is saved at the start of this test, so the list reads back empty.
        assertTrue(AppDataStore.getTurntableList().isEmpty());
        TurntableBean lunch = new TurntableBean("午饭", Arrays.asList(new ClassBean("面条"), new ClassBean("米饭")));
        TurntableBean weekend = new TurntableBean("周末", Arrays.asList(new ClassBean("爬山")));
        weekend.setSelected(true);
        AppDataStore.saveTurntableList(Arrays.asList(lunch, weekend));

        List<TurntableBean> read = AppDataStore.getTurntableList();
        // Only weekend was marked, so lunch must come back unselected.
        assertFalse(read.get(0).isSelected());
        assertTrue(read.get(1).isSelected());
        assertEquals("周末", read.get(1).getTitle());
        // Reading the second option of the first wheel checks that both the list order and the
        // option order survive.
        assertEquals("米饭", read.get(0).getClassBeanList().get(1).getContent());
    }
}
