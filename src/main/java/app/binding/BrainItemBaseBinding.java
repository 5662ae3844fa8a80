package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the brain-twister item bindings: an icon with a character over it. kind is the
 * number each subclass passes (2 for an answer cell, 3 for a pool character).
 */
public abstract class BrainItemBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView text;
    public final int kind;

    public BrainItemBaseBinding(Object bindingComponent, View root, int fieldCount,
                                ImageView icon, TextView text, int kind) {
        super(bindingComponent, root, fieldCount);
        this.icon = icon;
        this.text = text;
        this.kind = kind;
    }
}
