/*
 * Gives a layout with a NestedScrollView root typed fields in IdiomPopBaseBinding, including a
 * custom IdiomXxView. mapBindings collects thirteen slots: the root at 0 and twelve id'd views at
 * 1 to 12. The private constructor casts each slot to the type the base constructor expects at
 * that position, then tags the root and schedules a first rebind. mDirtyFlags, guarded by this, is
 * the only state: invalidateAll raises it to 0x1, hasPendingBindings reads it and executeBindings
 * zeroes it.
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

import flc.ast.view.IdiomXxView;

import kwxx.ztlyt.xbr.R;

public class IdiomPopBinding extends IdiomPopBaseBinding {

    /**
     * Pairs twelve layout ids with slots 1 to 12. Each number must match an index read in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdiomPopBack, 1);
        sViewsWithIds.put(R.id.ivIdiomPopMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.idiomView, 4);
        sViewsWithIds.put(R.id.sbIdiomPop, 5);
        sViewsWithIds.put(R.id.ivIdiomPopStar1, 6);
        sViewsWithIds.put(R.id.ivIdiomPopStar2, 7);
        sViewsWithIds.put(R.id.ivIdiomPopStar3, 8);
        sViewsWithIds.put(R.id.tvIdiomPopTime, 9);
        sViewsWithIds.put(R.id.rvIdiomPop, 10);
        sViewsWithIds.put(R.id.ivIdiomPopPrompt, 11);
        sViewsWithIds.put(R.id.container5, 12);
    }

    public IdiomPopBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private IdiomPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must hold an IdiomXxView; if the layout puts another view type under idiomView,
        // construction fails with a ClassCastException. The three star images (6, 7, 8) follow the
        // prompt image in slot 11, in the base class's parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (IdiomXxView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[10]
            , (SeekBar) bindings[5]
            , (TextView) bindings[9]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a deferred executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports a pending rebind while any flag bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to apply beyond resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
