/*
 * Holds one layout's container and three image views as public final fields, set once by a
 * subclass through the constructor, which forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBaseBinding extends ViewDataBinding {

    public final RelativeLayout contentContainer;
    public final ImageView backButton;
    public final ImageView musicButton;
    public final ImageView switchButton;

    /**
     * Values are stored as given. The three ImageViews share a type, so their argument order alone
     * decides which field each fills.
     */
    public SettingBaseBinding(Object bindingComponent, View root, int fieldCount,
                              RelativeLayout contentContainer, ImageView backButton, ImageView musicButton, ImageView switchButton) {
        super(bindingComponent, root, fieldCount);
        this.contentContainer = contentContainer;
        this.backButton = backButton;
        this.musicButton = musicButton;
        this.switchButton = switchButton;
    }
}
