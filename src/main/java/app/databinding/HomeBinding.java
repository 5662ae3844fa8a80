/*
 * Gives a scrolling layout's two containers, four image views and one text view typed fields in
 * HomeBaseBinding. mapBindings fills eight slots from the root's view tree, with the ScrollView
 * root at index 0. The private constructor casts the slots in the order HomeBaseBinding's
 * constructor expects, then tags the root and requests a first rebind. mDirtyFlags, guarded by
 * synchronized blocks, is the only shared state, and no variables or observable fields feed it.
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

public class HomeBinding extends HomeBaseBinding {

    /**
     * Pairs seven layout ids with slots 1 to 7. Slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeStarCount, 1);
        sViewsWithIds.put(R.id.ivHomeMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivHomeCycck, 4);
        sViewsWithIds.put(R.id.ivHomeCypp, 5);
        sViewsWithIds.put(R.id.ivHomeCyxxl, 6);
        sViewsWithIds.put(R.id.container5, 7);
    }

    public HomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven ids plus the root. Views without an id from this map are not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the id order: the music image (slot 2) is passed after
        // the three images in slots 4 to 6, because the base constructor's parameter list sets the
        // order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 0x1 and requests a rebind.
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
            // True from construction until the first executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true.
        boolean variableSet = true;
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
            // Zeroing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
