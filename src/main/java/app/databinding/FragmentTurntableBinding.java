/*
 * Declares the turntable screen's view fields, filled once by a subclass constructor that passes
 * each view and the observed-field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.customview.turntable.StkTurnTableContainer;

/**
 * Holds the views of the turntable screen. turnTable is the wheel container, tvTurntableTitle the
 * active turntable's title.
 */
public abstract class FragmentTurntableBinding extends ViewDataBinding {

    /**
     * Fields are final and set only in the constructor, so they keep the views found at
     * construction for the binding's life.
     */
    public final RelativeLayout adViewTop;
    public final RelativeLayout adViewBottom;
    public final ImageView ivTurntableEdit;
    public final ImageView ivTurntableMusic;
    public final StkTurnTableContainer turnTable;
    public final TextView tvTurntableTitle;
    public final TextView tvStarCount;

    /**
     * Arguments follow the field order; a subclass must pass each view from its mapped array in
     * this order, because neighbours of one type, such as adViewTop and adViewBottom, would swap
     * silently if reversed.
     */
    public FragmentTurntableBinding(Object bindingComponent, View root, int fieldCount,
                                    RelativeLayout adViewTop, RelativeLayout adViewBottom,
                                    ImageView ivTurntableEdit, ImageView ivTurntableMusic,
                                    StkTurnTableContainer turnTable, TextView tvTurntableTitle, TextView tvStarCount) {
        super(bindingComponent, root, fieldCount);
        this.adViewTop = adViewTop;
        this.adViewBottom = adViewBottom;
        this.ivTurntableEdit = ivTurntableEdit;
        this.ivTurntableMusic = ivTurntableMusic;
        this.turnTable = turnTable;
        this.tvTurntableTitle = tvTurntableTitle;
        this.tvStarCount = tvStarCount;
    }
}
