/*
 * Binding for the challenge fail dialog: it locates the home and retry image buttons under a
 * LinearLayout root and exposes them as fields. There are no variables or expressions, so binding
 * only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kwxx.ztlyt.xbr.R;

/**
 * Binding of the challenge-mode fail dialog.
 */
public class ChallengeFailBaseBinding extends ViewDataBinding {

    public final ImageView homeButton;
    public final ImageView againButton;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * these start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChallengeFailHome, 1);
        sViewsWithIds.put(R.id.ivChallengeFailAgain, 2);
    }

    public ChallengeFailBaseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, the root plus the two buttons, and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChallengeFailBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        homeButton = (ImageView) bindings[1];
        againButton = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's layout tag has been cleared.
        setRootTag(root);
        // Runs after the field initializer has set all bits, replacing them with the single flag
        // and scheduling a rebind.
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
