/*
 * Declares the view fields of the turntable editing screen, each handed in once by a subclass
 * constructor and fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the turntable editing screen; tvTurntableDetailsAdd is the add-option button.
 */
public abstract class TurntableDetailsBaseBinding extends ViewDataBinding {

    public final RelativeLayout event1Container;
    /**
     * The title is editable; this class keeps no copy of its text, so the view holds the only
     * current value.
     */
    public final EditText etTurntableDetailsTitle;
    public final ImageView ivTurntableDetailsBack;
    public final ImageView ivTurntableDetailsConfirm;
    public final ImageView ivTurntableDetailsMusic;
    public final RecyclerView rvTurntableDetailsOption;
    /**
     * Despite the tv prefix this is a FrameLayout, so code that needs a TextView must not cast it.
     */
    public final FrameLayout tvTurntableDetailsAdd;

    /**
     * Arguments follow field order; the three ImageViews share a type, so their positions must
     * match the subclass's mapping.
     */
    public TurntableDetailsBaseBinding(Object bindingComponent, View root, int fieldCount,
                                       RelativeLayout event1Container, EditText etTurntableDetailsTitle,
                                       ImageView ivTurntableDetailsBack, ImageView ivTurntableDetailsConfirm,
                                       ImageView ivTurntableDetailsMusic, RecyclerView rvTurntableDetailsOption,
                                       FrameLayout tvTurntableDetailsAdd) {
        super(bindingComponent, root, fieldCount);
        this.event1Container = event1Container;
        this.etTurntableDetailsTitle = etTurntableDetailsTitle;
        this.ivTurntableDetailsBack = ivTurntableDetailsBack;
        this.ivTurntableDetailsConfirm = ivTurntableDetailsConfirm;
        this.ivTurntableDetailsMusic = ivTurntableDetailsMusic;
        this.rvTurntableDetailsOption = rvTurntableDetailsOption;
        this.tvTurntableDetailsAdd = tvTurntableDetailsAdd;
    }
}
