/*
 * Binding for the level pass dialog: it finds three star images and the home and next image
 * buttons under a LinearLayout root and keeps them as fields. No variables are bound, so its
 * rebind cycle only sets and clears one dirty flag.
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
 * Binding of the level pass dialog.
 */
public class DialogPassBinding extends ViewDataBinding {

    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView homeButton;
    public final ImageView nextButton;

    /**
     * Slots 1 to 3 are the stars in order, and slots 4 and 5 are the buttons; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPassStar1, 1);
        sViewsWithIds.put(R.id.ivPassStar2, 2);
        sViewsWithIds.put(R.id.ivPassStar3, 3);
        sViewsWithIds.put(R.id.ivPassHome, 4);
        sViewsWithIds.put(R.id.ivPassNext, 5);
    }

    public DialogPassBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five views, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        starOne = (ImageView) bindings[1];
        starTwo = (ImageView) bindings[2];
        starThree = (ImageView) bindings[3];
        homeButton = (ImageView) bindings[4];
        nextButton = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its layout tag has been cleared.
        setRootTag(root);
        // Field initializers ran after super, so this replaces their all-ones flags with 0x1 and
        // schedules a rebind.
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
