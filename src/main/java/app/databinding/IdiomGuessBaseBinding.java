/*
 * Holds one screen's views as public final fields that subclasses fill once through the
 * constructor. The constructor hands the binding component, root and observable-field count to
 * ViewDataBinding, then stores the eleven views. Because the fields cannot be reassigned, a
 * subclass's argument order is the only link between its view slots and these field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IdiomGuessBaseBinding extends ViewDataBinding {

    public final RelativeLayout contentContainer;
    public final RelativeLayout footerContainer;
    public final ImageView backButton;
    public final ImageView musicButton;
    public final ImageView star1Icon;
    public final ImageView star2Icon;
    public final ImageView star3Icon;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final TextView subjectText;
    public final TextView timeText;

    /**
     * Arguments are stored as given, so a null view becomes a null field. Passing two views of the
     * same type in swapped positions compiles but binds the wrong names.
     */
    public IdiomGuessBaseBinding(Object bindingComponent, View root, int fieldCount,
                                 RelativeLayout contentContainer, RelativeLayout footerContainer,
                                 ImageView backButton, ImageView musicButton,
                                 ImageView star1Icon, ImageView star2Icon, ImageView star3Icon,
                                 RecyclerView recyclerView, SeekBar seekBar,
                                 TextView subjectText, TextView timeText) {
        // Must run first; only after it do the final fields get assigned.
        super(bindingComponent, root, fieldCount);
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.backButton = backButton;
        this.musicButton = musicButton;
        this.star1Icon = star1Icon;
        this.star2Icon = star2Icon;
        this.star3Icon = star3Icon;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.subjectText = subjectText;
        this.timeText = timeText;
    }
}
