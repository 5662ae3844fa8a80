/*
 * Gives a ScrollView-rooted layout, including a StkTurnTableContainer, typed fields in
 * FragmentTurntableBinding. mapBindings walks the root into eight slots, with the root at index 0.
 * The private constructor casts each slot into the base constructor's parameter order, then tags
 * the root and requests a first rebind. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags under a lock on this. There are no variables, so a rebind only
 * clears the flags.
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

import com.stark.customview.turntable.StkTurnTableContainer;

import kwxx.ztlyt.xbr.R;

public class TurntableBinding extends FragmentTurntableBinding {

    /**
     * Pairs seven layout ids with slots 1 to 7. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTurntableStarCount, 1);
        sViewsWithIds.put(R.id.ivTurntableMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvTurntableProblem, 4);
        sViewsWithIds.put(R.id.turnTableContainer, 5);
        sViewsWithIds.put(R.id.ivTurntableEdit, 6);
        sViewsWithIds.put(R.id.container5, 7);
    }

    public TurntableBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven ids plus the root. An id absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TurntableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 must hold a StkTurnTableContainer, or the cast throws a ClassCastException. The
        // two TextViews in slots 4 and 1 share a type, so only their position here decides which
        // base field each fills.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (StkTurnTableContainer) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and defers the rebind to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means executeBindings has not run since the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, since nothing is bound from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
