/*
 * Gives an item layout's ImageView and TextView typed fields in BrainItemBaseBinding. mapBindings
 * walks the root into three slots: the root at 0, the icon id at 1 and the text id at 2. The
 * private constructor passes those views and the constant 3 up, clears the root's tag, attaches
 * the binding to the root and marks it dirty. invalidateAll and executeBindings set and clear
 * mDirtyFlags under a lock on this, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BrainItemBaseBinding;

import kwxx.ztlyt.xbr.R;

public class BrainCharBinding extends BrainItemBaseBinding {

    /**
     * Slot numbers here must line up with the indices cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBrainCharIcon, 1);
        sViewsWithIds.put(R.id.tvBrainCharName, 2);
    }

    public BrainCharBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 counts the root plus two mapped ids. An id missing from the layout leaves a
        // null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BrainCharBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under one of these ids that isn't an ImageView or a TextView throws a
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , 3);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag value with 0x1 and schedules the first rebind.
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
            // A nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags, since no views are set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
