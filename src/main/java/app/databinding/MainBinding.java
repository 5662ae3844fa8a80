/*
 * Binds the launcher layout: mapBindings fills a six-slot array with the root and the five ids
 * listed in sViewsWithIds, and the private constructor casts each slot to its field. The layout
 * has no variables, so the other methods only keep mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kwxx.ztlyt.xbr.R;

/**
 * Launcher screen: the page container and the four tab buttons.
 */
public class MainBinding extends ViewDataBinding {

    /**
     * Slot 1 is flMainContainer and slots 2 to 5 the home, brain, turntable and mine tabs;
     * MainActivity switches on these same ids for its tab clicks.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMainContainer, 1);
        sViewsWithIds.put(R.id.tvMainHome, 2);
        sViewsWithIds.put(R.id.tvMainBrain, 3);
        sViewsWithIds.put(R.id.tvMainTurntable, 4);
        sViewsWithIds.put(R.id.tvMainMine, 5);
    }

    public final FrameLayout pageContainer;
    public final TextView homeTab;
    public final TextView brainTab;
    public final TextView turntableTab;
    public final TextView mineTab;

    public MainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        pageContainer = (FrameLayout) bindings[1];
        homeTab = (TextView) bindings[2];
        brainTab = (TextView) bindings[3];
        turntableTab = (TextView) bindings[4];
        mineTab = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends marked dirty (flag 1), so hasPendingBindings answers true until the
        // first executeBindings runs.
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
        // No variable is stored; every id is reported as handled.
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
