/*
 * Declares the turntable list screen's views, taken from a subclass constructor and fixed for the
 * binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the turntable list screen.
 */
public abstract class TurntableListBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ImageView backButton;
    public final ImageView musicButton;
    public final ImageView addButton;
    public final RecyclerView recyclerView;

    /**
     * TurntableListBinding passes these from mapped slots 3, 1, 2, 5 and 4, so the parameter order
     * here, not the id numbering, decides which view lands in which field.
     */
    public TurntableListBaseBinding(Object bindingComponent, View root, int fieldCount,
                                    RelativeLayout container, ImageView backButton, ImageView musicButton,
                                    ImageView addButton, RecyclerView recyclerView) {
        super(bindingComponent, root, fieldCount);
        this.container = container;
        this.backButton = backButton;
        this.musicButton = musicButton;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
