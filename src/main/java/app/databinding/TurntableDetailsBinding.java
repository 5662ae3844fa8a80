/*
 * Gives a layout with a LinearLayout root typed fields in TurntableDetailsBaseBinding: a
 * container, an EditText, three images, a RecyclerView and a FrameLayout. mapBindings fills eight
 * slots from the root's view tree. The private constructor casts each one into the base
 * constructor's parameter order, then tags the root and schedules a first rebind. mDirtyFlags,
 * guarded by this, is the only shared state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kwxx.ztlyt.xbr.R;

public class TurntableDetailsBinding extends TurntableDetailsBaseBinding {

    /**
     * Pairs seven layout ids with slots 1 to 7. This layout maps no container5 id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTurntableDetailsBack, 1);
        sViewsWithIds.put(R.id.ivTurntableDetailsMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.etTurntableDetailsTitle, 4);
        sViewsWithIds.put(R.id.rvTurntableDetails, 5);
        sViewsWithIds.put(R.id.tvTurntableDetailsAdd, 6);
        sViewsWithIds.put(R.id.ivTurntableDetailsConfirm, 7);
    }

    public TurntableDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are seven ids plus the root at 0. A missing id leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TurntableDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to FrameLayout, so the view under tvTurntableDetailsAdd must be a
        // FrameLayout or construction fails with a ClassCastException. The image slots go 1, 7, 2,
        // following the base constructor's order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending while any dirty bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and the value is discarded.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
