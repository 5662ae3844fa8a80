/*
 * Gives a ScrollView-rooted layout's containers, six image views and one text view typed fields in
 * MineBaseBinding. mapBindings walks the root into ten slots, with the root at 0 and nine id'd
 * views at 1 to 9. The private constructor casts each slot to the base class's field in that
 * class's parameter order, then tags the root and requests a first rebind. mDirtyFlags, guarded by
 * synchronized blocks, records whether a rebind is pending. No variables or observable fields ever
 * set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.ztlyt.xbr.R;

public class MineBinding extends MineBaseBinding {

    /**
     * Pairs nine layout ids with slots 1 to 9. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMineMusic, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvMineStarCount, 3);
        sViewsWithIds.put(R.id.ivMineSetting, 4);
        sViewsWithIds.put(R.id.ivMineProtect, 5);
        sViewsWithIds.put(R.id.ivMineFeedback, 6);
        sViewsWithIds.put(R.id.ivMinePrivacy, 7);
        sViewsWithIds.put(R.id.ivMineAboutUs, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }

    public MineBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine ids plus the root. An id not found in the layout leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image slots are passed as 8, 6, 1, 7, 5, 4, not in id order. The base constructor's
        // parameters set that order, and since all six are ImageViews, a wrong index would still
        // compile.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the rebind, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
