/*
 * Builds IdiomGuessBaseBinding's eleven view fields from a layout with a NestedScrollView root.
 * mapBindings fills twelve slots from the root's view tree. The private constructor casts each
 * slot to its base field, then tags the root and schedules a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this. No variables or
 * observable fields exist, so rebinding only clears the flags.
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

public class IdiomGuessBinding extends IdiomGuessBaseBinding {

    /**
     * Pairs eleven layout ids with slots 1 to 11. Slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdiomGuessBack, 1);
        sViewsWithIds.put(R.id.ivIdiomGuessMusic, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvIdiomGuessTime, 4);
        sViewsWithIds.put(R.id.sbIdiomGuess, 5);
        sViewsWithIds.put(R.id.ivIdiomGuessStar1, 6);
        sViewsWithIds.put(R.id.ivIdiomGuessStar2, 7);
        sViewsWithIds.put(R.id.ivIdiomGuessStar3, 8);
        sViewsWithIds.put(R.id.tvGuessIdiomsSubject, 9);
        sViewsWithIds.put(R.id.rvIdiomGuess, 10);
        sViewsWithIds.put(R.id.container5, 11);
    }

    public IdiomGuessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the eleven ids plus the root. A mapped id absent from the layout leaves
        // null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private IdiomGuessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Going by IdiomGuessBaseBinding's parameters: slot 3 becomes contentContainer, 11 becomes
        // footerContainer, 1 and 2 become backButton and musicButton, and 6 to 8 become the three
        // star icons. Slot 10 becomes recyclerView, 5 becomes seekBar, 9 becomes subjectText and 4
        // becomes timeText.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[10]
            , (SeekBar) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags set by the field initializer with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Left outside the lock so that scheduling does not hold this.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags from construction or invalidateAll mean a rebind is outstanding.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
