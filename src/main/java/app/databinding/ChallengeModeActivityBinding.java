/*
 * Binding for the challenge screen: it finds the back and level texts, the question counter, the
 * question text and the answer list under a LinearLayout root, and keeps them as fields. No
 * variables are bound, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kwxx.ztlyt.xbr.R;

/**
 * Challenge screen: back, the level, the question number, the question and its answers.
 */
public class ChallengeModeActivityBinding extends ViewDataBinding {

    /**
     * Gives the slot for each view id to mapBindings; 0 is kept for the root, so the five views
     * fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChallengeModeBack, 1);
        sViewsWithIds.put(R.id.tvChallengeModeLevel, 2);
        sViewsWithIds.put(R.id.tvChallengeModePlayCount, 3);
        sViewsWithIds.put(R.id.tvChallengeModeQuestion, 4);
        sViewsWithIds.put(R.id.rvChallengeMode, 5);
    }

    public final TextView backButton;
    public final TextView levelText;
    public final TextView playCountText;
    public final TextView questionText;
    public final RecyclerView recyclerView;

    public ChallengeModeActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChallengeModeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (TextView) bindings[1];
        levelText = (TextView) bindings[2];
        playCountText = (TextView) bindings[3];
        questionText = (TextView) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, whose layout tag was just cleared.
        setRootTag(root);
        // Field initializers have already run after super, so this overwrites the all-ones start
        // value with 0x1 and requests a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set without storing it; nothing here reads variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Executing the bindings only clears the flags, after which hasPendingBindings reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
