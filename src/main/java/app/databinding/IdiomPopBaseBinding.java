/*
 * Declares the view fields of the idiom elimination screen, filled by a subclass constructor that
 * hands each view to this one; the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.IdiomXxView;

/**
 * Holds the views of the idiom elimination screen; cellView is the board.
 */
public abstract class IdiomPopBaseBinding extends ViewDataBinding {

    public final RelativeLayout contentContainer;
    public final RelativeLayout footerContainer;
    public final IdiomXxView cellView;
    public final ImageView backButton;
    public final ImageView musicButton;
    public final ImageView promptButton;
    public final ImageView star1Icon;
    public final ImageView star2Icon;
    public final ImageView star3Icon;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final TextView timeText;

    /**
     * The parameter list mirrors the field order; many arguments share a type (six ImageViews, two
     * RelativeLayouts), so the compiler cannot catch a swapped pair such as star1Icon and
     * star3Icon.
     */
    public IdiomPopBaseBinding(Object bindingComponent, View root, int fieldCount,
                               RelativeLayout contentContainer, RelativeLayout footerContainer, IdiomXxView cellView,
                               ImageView backButton, ImageView musicButton, ImageView promptButton,
                               ImageView star1Icon, ImageView star2Icon, ImageView star3Icon,
                               RecyclerView recyclerView, SeekBar seekBar, TextView timeText) {
        // fieldCount is how many observable fields the subclass watches; it is only forwarded to
        // ViewDataBinding.
        super(bindingComponent, root, fieldCount);
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.cellView = cellView;
        this.backButton = backButton;
        this.musicButton = musicButton;
        this.promptButton = promptButton;
        this.star1Icon = star1Icon;
        this.star2Icon = star2Icon;
        this.star3Icon = star3Icon;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.timeText = timeText;
    }
}
