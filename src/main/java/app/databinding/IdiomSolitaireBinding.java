/*
 * Gives a layout with a NestedScrollView root and two RecyclerViews typed fields in
 * IdiomSolitaireBaseBinding. mapBindings fills thirteen slots from the root's view tree, with the
 * root at 0. The private constructor casts the slots into the base class's parameter order, then
 * tags the root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under a lock on this. With no variables, each rebind just clears those flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kwxx.ztlyt.xbr.R;

public class IdiomSolitaireBinding extends IdiomSolitaireBaseBinding {

    /**
     * Pairs twelve layout ids with slots 1 to 12. The two RecyclerView ids sit at 4 and 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdiomSolitaireBack, 1);
        sViewsWithIds.put(R.id.ivIdiomSolitaireMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvCell, 4);
        sViewsWithIds.put(R.id.sbIdiomSolitaire, 5);
        sViewsWithIds.put(R.id.ivIdiomSolitaireStar1, 6);
        sViewsWithIds.put(R.id.ivIdiomSolitaireStar2, 7);
        sViewsWithIds.put(R.id.ivIdiomSolitaireStar3, 8);
        sViewsWithIds.put(R.id.tvIdiomSolitaireTime, 9);
        sViewsWithIds.put(R.id.rvChar, 10);
        sViewsWithIds.put(R.id.ivIdiomSolitairePrompt, 11);
        sViewsWithIds.put(R.id.container5, 12);
    }

    public IdiomSolitaireBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the twelve ids plus the root. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private IdiomSolitaireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both RecyclerViews share one type, so swapping slots 4 and 10 would still compile but
        // give each list the other's base field. The base constructor's order decides which slot
        // goes where.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[10]
            , (SeekBar) bindings[5]
            , (TextView) bindings[9]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any dirty bit remains set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and the value is dropped.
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
            // Zeroing the flags is all executeBindings has to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
