/*
 * Binding for the level-choice screen: it finds the back text, the level grid and the previous and
 * next page texts under a LinearLayout root and keeps them as fields. Nothing is bound from
 * variables, so the rebind cycle only moves the dirty flag from 0x1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kwxx.ztlyt.xbr.R;

/**
 * Level screen: back, one page of levels and the page buttons.
 */
public class ChooseLevelBinding extends ViewDataBinding {

    /**
     * Gives each id's slot in the mapBindings array; slot 0 is the root, so the four views take
     * slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChooseLevelBack, 1);
        sViewsWithIds.put(R.id.gvChooseLevel, 2);
        sViewsWithIds.put(R.id.tvChooseLevelPrev, 3);
        sViewsWithIds.put(R.id.tvChooseLevelNext, 4);
    }

    public final TextView backButton;
    public final GridView gridView;
    public final TextView prevButton;
    public final TextView nextButton;

    public ChooseLevelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChooseLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (TextView) bindings[1];
        gridView = (GridView) bindings[2];
        prevButton = (TextView) bindings[3];
        nextButton = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root, whose layout tag was cleared just before.
        setRootTag(root);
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
            // A nonzero flag, as left by invalidateAll until executeBindings runs, means a rebind
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and dropped.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
