/*
 * Gives one layout's views typed fields, with no data variables to bind. The public constructor
 * has mapBindings walk the root's view tree into an 11-slot array, placing each view found under
 * an id from sViewsWithIds. The private constructor then casts those slots into BrainBaseBinding's
 * fields, tags the root and schedules a first rebind. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this. With nothing to evaluate, a rebind only
 * clears those flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kwxx.ztlyt.xbr.R;

public class BrainBinding extends BrainBaseBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is kept for
     * the root, so the ten ids here use slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBrainStarCount, 1);
        sViewsWithIds.put(R.id.ivBrainMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvBrainProblem, 4);
        sViewsWithIds.put(R.id.rvBrainCell, 5);
        sViewsWithIds.put(R.id.ivBrainAddStarIcon, 6);
        sViewsWithIds.put(R.id.rvBrainChar, 7);
        sViewsWithIds.put(R.id.ivBrainPrompt, 8);
        sViewsWithIds.put(R.id.ivBrainChallengeMode, 9);
        sViewsWithIds.put(R.id.container5, 10);
    }

    public BrainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the ten mapped ids plus the root at index 0. A mapped id that is absent
        // from the layout leaves its slot null, and that null reaches the base class as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BrainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor fixes the parameter order, so each slot is cast to the type
        // expected at its position. A view of another type under one of these ids fails here with
        // a ClassCastException. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Once the root's tag is cleared, setRootTag stores this binding on the root view so the
        // binding can be looked up from that view later.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. This call
        // narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executeBindings for a later frame instead
        // of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value and the 0x1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and nothing is stored, yet every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no binding expressions.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
