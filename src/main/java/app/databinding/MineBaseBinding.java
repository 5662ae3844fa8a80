/*
 * Declares the view fields of the mine screen, set once from a subclass constructor that supplies
 * every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the mine screen: its entries, music and the star total.
 */
public abstract class MineBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final RelativeLayout container5;
    public final ImageView ivMineAboutUs;
    public final ImageView ivMineFeedback;
    public final ImageView ivMineMusic;
    public final ImageView ivMinePrivacy;
    public final ImageView ivMineProtect;
    public final ImageView ivMineSetting;
    public final TextView tvMineStarCount;

    /**
     * The argument order is the field order; six ImageViews share one type, so passing, say,
     * ivMinePrivacy and ivMineProtect the other way round compiles and binds each to the other's
     * field.
     */
    public MineBaseBinding(Object bindingComponent, View root, int fieldCount,
                           RelativeLayout container, RelativeLayout container5,
                           ImageView ivMineAboutUs, ImageView ivMineFeedback, ImageView ivMineMusic,
                           ImageView ivMinePrivacy, ImageView ivMineProtect, ImageView ivMineSetting,
                           TextView tvMineStarCount) {
        // fieldCount is forwarded as is; the base class uses it to size its table of observed
        // fields.
        super(bindingComponent, root, fieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivMineAboutUs = ivMineAboutUs;
        this.ivMineFeedback = ivMineFeedback;
        this.ivMineMusic = ivMineMusic;
        this.ivMinePrivacy = ivMinePrivacy;
        this.ivMineProtect = ivMineProtect;
        this.ivMineSetting = ivMineSetting;
        this.tvMineStarCount = tvMineStarCount;
    }
}
