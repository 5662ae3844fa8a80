package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one idiom-guess option: its label, the idiom and the state image behind them.
 */
public abstract class GuessWordBaseBinding extends ViewDataBinding {

    public final TextView optionText;
    public final TextView wordText;
    public final ImageView icon;

    public GuessWordBaseBinding(Object bindingComponent, View root, int fieldCount,
                                TextView optionText, TextView wordText, ImageView icon) {
        super(bindingComponent, root, fieldCount);
        this.optionText = optionText;
        this.wordText = wordText;
        this.icon = icon;
    }
}
