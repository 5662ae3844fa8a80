/*
 * Concrete binding for one guess option: it finds the label, idiom text and state image by id in
 * the inflated layout and passes them to GuessWordBaseBinding. Nothing is bound from data, so the
 * dirty-flag methods only mark and clear a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.ztlyt.xbr.R;

public class GuessWordBinding extends GuessWordBaseBinding {

    /**
     * Slot numbers here must match the indexes cast in the private constructor: tvGuessOption is 1
     * and optionText, tvGuessWord is 2 and wordText, ivGuessIcon is 3 and icon.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGuessOption, 1);
        sViewsWithIds.put(R.id.tvGuessWord, 2);
        sViewsWithIds.put(R.id.ivGuessIcon, 3);
    }

    public GuessWordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the 3 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private GuessWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so the library can hand back the same binding
        // for that view later.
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
