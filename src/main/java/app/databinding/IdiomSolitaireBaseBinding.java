/*
 * Declares the view fields of the idiom solitaire screen and takes them all at once from a
 * subclass constructor; the class adds no behaviour beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the idiom solitaire screen: the 9x9 cell grid and the character pool.
 */
public abstract class IdiomSolitaireBaseBinding extends ViewDataBinding {

    /**
     * event1Container and event5Container are only held here; nothing in this class puts content
     * into them.
     */
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivIdiomSolitaireBack;
    public final ImageView ivIdiomSolitaireMusic;
    public final ImageView ivIdiomSolitairePrompt;
    public final ImageView ivIdiomSolitaireStar1;
    public final ImageView ivIdiomSolitaireStar2;
    public final ImageView ivIdiomSolitaireStar3;
    public final RecyclerView rvIdiomSolitaireCell;
    public final RecyclerView rvIdiomSolitaireChar;
    public final SeekBar sbIdiomSolitaireTime;
    public final TextView tvIdiomSolitaireTime;

    /**
     * Arguments come in field order; since six ImageViews, two RelativeLayouts and two
     * RecyclerViews share types, a swapped pair compiles and only shows up as the wrong view at
     * run time.
     */
    public IdiomSolitaireBaseBinding(Object bindingComponent, View root, int fieldCount,
                                     RelativeLayout event1Container, RelativeLayout event5Container,
                                     ImageView ivIdiomSolitaireBack, ImageView ivIdiomSolitaireMusic,
                                     ImageView ivIdiomSolitairePrompt, ImageView ivIdiomSolitaireStar1,
                                     ImageView ivIdiomSolitaireStar2, ImageView ivIdiomSolitaireStar3,
                                     RecyclerView rvIdiomSolitaireCell, RecyclerView rvIdiomSolitaireChar,
                                     SeekBar sbIdiomSolitaireTime, TextView tvIdiomSolitaireTime) {
        // fieldCount passes through to ViewDataBinding unchanged; the concrete bindings in this
        // package that have no observed fields pass 0.
        super(bindingComponent, root, fieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivIdiomSolitaireBack = ivIdiomSolitaireBack;
        this.ivIdiomSolitaireMusic = ivIdiomSolitaireMusic;
        this.ivIdiomSolitairePrompt = ivIdiomSolitairePrompt;
        this.ivIdiomSolitaireStar1 = ivIdiomSolitaireStar1;
        this.ivIdiomSolitaireStar2 = ivIdiomSolitaireStar2;
        this.ivIdiomSolitaireStar3 = ivIdiomSolitaireStar3;
        this.rvIdiomSolitaireCell = rvIdiomSolitaireCell;
        this.rvIdiomSolitaireChar = rvIdiomSolitaireChar;
        this.sbIdiomSolitaireTime = sbIdiomSolitaireTime;
        this.tvIdiomSolitaireTime = tvIdiomSolitaireTime;
    }
}
