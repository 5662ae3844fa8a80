/*
 * Declares the home screen's view fields; a subclass constructor supplies each view once, and they
 * stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home screen: the three game entries, music and the star total.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final RelativeLayout container5;
    public final ImageView ivHomeCycck;
    public final ImageView ivHomeCypp;
    public final ImageView ivHomeCyxxl;
    public final ImageView ivHomeMusic;
    public final TextView tvHomeStarCount;

    /**
     * Views must be passed in the listed order; the five ImageView arguments share a type, so a
     * swap compiles but wires the wrong view to a field.
     */
    public HomeBaseBinding(Object bindingComponent, View root, int fieldCount,
                           RelativeLayout container, RelativeLayout container5, ImageView ivHomeCycck,
                           ImageView ivHomeCypp, ImageView ivHomeCyxxl, ImageView ivHomeMusic, TextView tvHomeStarCount) {
        super(bindingComponent, root, fieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivHomeCycck = ivHomeCycck;
        this.ivHomeCypp = ivHomeCypp;
        this.ivHomeCyxxl = ivHomeCyxxl;
        this.ivHomeMusic = ivHomeMusic;
        this.tvHomeStarCount = tvHomeStarCount;
    }
}
