/*
 * Abstract base that holds the brain-twister screen's ad containers, icons, two lists and texts as
 * public final fields. A subclass finds the views and passes them up once through the constructor;
 * nothing here reads or updates them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the brain-twister screen. layoutResult is the "+2 stars" icon shown after a
 * solved riddle; tvBrainDes shows the riddle text.
 */
public abstract class BrainBaseBinding extends ViewDataBinding {

    public final RelativeLayout adViewTop;
    public final RelativeLayout adViewBottom;
    public final ImageView layoutResult;
    public final ImageView ivBrainChallengeMode;
    public final ImageView ivBrainMusic;
    public final ImageView ivBrainPrompt;
    public final RecyclerView rvBrainCell;
    public final RecyclerView rvBrainChar;
    public final TextView tvBrainDes;
    public final TextView tvStarCount;

    /**
     * fieldCount goes straight to ViewDataBinding, which uses it to size its tracking of observed
     * fields. Each view is stored exactly as given, so a subclass must pass the views in this
     * parameter order.
     */
    public BrainBaseBinding(Object bindingComponent, View root, int fieldCount,
                            RelativeLayout adViewTop, RelativeLayout adViewBottom, ImageView layoutResult,
                            ImageView ivBrainChallengeMode, ImageView ivBrainMusic, ImageView ivBrainPrompt,
                            RecyclerView rvBrainCell, RecyclerView rvBrainChar,
                            TextView tvBrainDes, TextView tvStarCount) {
        super(bindingComponent, root, fieldCount);
        this.adViewTop = adViewTop;
        this.adViewBottom = adViewBottom;
        this.layoutResult = layoutResult;
        this.ivBrainChallengeMode = ivBrainChallengeMode;
        this.ivBrainMusic = ivBrainMusic;
        this.ivBrainPrompt = ivBrainPrompt;
        this.rvBrainCell = rvBrainCell;
        this.rvBrainChar = rvBrainChar;
        this.tvBrainDes = tvBrainDes;
        this.tvStarCount = tvStarCount;
    }
}
