/*
 * Gives an item layout's ImageView and TextView typed fields held by BrainItemBaseBinding.
 * mapBindings fills a 3-slot array, with the root at 0 and the two mapped ids at 1 and 2. The
 * private constructor hands the cast views plus the constant 2 to the base class, then tags the
 * root and schedules a first rebind. mDirtyFlags, locked on this, is the only state: invalidateAll
 * sets it to 0x1 and executeBindings clears it.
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

public class BrainCellBinding extends BrainItemBaseBinding {

    /**
     * Holds two ids whose slot numbers must match the indices read in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBrainCellIcon, 1);
        sViewsWithIds.put(R.id.tvBrainCellWord, 2);
    }

    public BrainCellBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots are two mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BrainCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches BrainCharBinding's. The two classes differ only in their ids and
        // in the trailing constant.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , 2);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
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
            // With no expressions to evaluate, zeroing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
