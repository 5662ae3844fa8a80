/*
 * Tests the refusals of the turntable edit screen for a new wheel. Confirming needs a title, at
 * least two options and no empty option. The title stops at 8 characters and the list at 9
 * options. Each refusal shows a toast and leaves the screen open.
 */
package flc.ast.activity;

import static flc.ast.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kwxx.ztlyt.xbr.R;

@RunWith(RobolectricTestRunner.class)
public class TurntableDetailsActivityTest {
    private TurntableDetailsActivity a;

    private String tapAndToast(int id) {
        // The 100 ms idle lets the toast post before the latest toast is read.
        a.findViewById(id).performClick();
        idle(100);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Title cut at 8, nine options at most, and confirm's three refusals keep the screen open. */
    @Test
    public void refusals() {
        // With no wheel passed in the screen opens as a new, empty wheel, so the first confirm
        // meets an empty title.
        TurntableDetailsActivity.turntableDetailsListBean = null;
        a = Robolectric.buildActivity(TurntableDetailsActivity.class).setup().get();
        assertEquals("请输入转盘标题", tapAndToast(R.id.ivTurntableDetailsConfirm));

        EditText title = a.findViewById(R.id.etTurntableDetailsTitle);
        title.setText("12345678");
        title.setSelection(8);
        // A ninth character typed at the end is rejected, the text stays at eight and a toast
        // explains the limit.
        title.getText().insert(8, "9");
        assertEquals("12345678", title.getText().toString());
        assertEquals("标题最多8个字", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());

        // With a title set but no options, confirm is refused for having fewer than two.
        assertEquals("至少需要2个选项", tapAndToast(R.id.ivTurntableDetailsConfirm));
        RecyclerView options = a.findViewById(R.id.rvTurntableDetails);
        // Nine adds reach the limit; the tenth is refused and the list keeps 9 entries.
        for (int i = 0; i < 9; i++) {
            a.findViewById(R.id.tvTurntableDetailsAdd).performClick();
        }
        assertEquals("最多只能有9个选项", tapAndToast(R.id.tvTurntableDetailsAdd));
        assertEquals(9, options.getAdapter().getItemCount());
        ((EditText) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etOption)).setText("甲");
        assertEquals("选项内容不能为空", tapAndToast(R.id.ivTurntableDetailsConfirm));
        assertFalse(a.isFinishing());
    }
}
