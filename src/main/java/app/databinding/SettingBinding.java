/*
 * Gives a layout with a LinearLayout root four typed fields in SettingBaseBinding. mapBindings
 * fills five slots from the root's view tree. The private constructor casts them into the base
 * constructor's parameters, then tags the root and schedules a first rebind. mDirtyFlags, locked
 * on this, is the only state, and no variables or observable fields ever change it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.ztlyt.xbr.R;

public class SettingBinding extends SettingBaseBinding {

    /**
     * Pairs four layout ids with slots 1 to 4. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingBack, 1);
        sViewsWithIds.put(R.id.ivSettingMusic, 2);
        sViewsWithIds.put(R.id.ivSettingSwitch, 3);
        sViewsWithIds.put(R.id.container5, 4);
    }

    public SettingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are four ids plus the root. A missing id leaves null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the container5 id) becomes contentContainer, and slots 1, 2 and 3 become
        // backButton, musicButton and switchButton.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and requests the first rebind.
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
            // Pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything.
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
            // Resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
