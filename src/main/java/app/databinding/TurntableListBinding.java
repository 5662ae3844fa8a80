/*
 * Finds the list screen's views by id in the inflated layout and hands them to
 * TurntableListBaseBinding; there are no data variables, so its dirty-flag methods only mark a
 * rebind as pending and clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kwxx.ztlyt.xbr.R;

public class TurntableListBinding extends TurntableListBaseBinding {

    /**
     * Slot 0 is the root, so ids are numbered from 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTurntableListBack, 1);
        sViewsWithIds.put(R.id.ivTurntableListMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvTurntableList, 4);
        sViewsWithIds.put(R.id.ivTurntableListAdd, 5);
    }

    public TurntableListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the 5 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TurntableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to fit the base constructor: slot 3 (R.id.container)
        // becomes container, 1 and 2 the back and music buttons, 5 the add button and 4 the list.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets the library return this instance for the view later
        // instead of building a second one.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, replacing the all-ones initial value, so a rebind is pending
        // until executeBindings zeroes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
