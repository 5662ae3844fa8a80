/*
 * Binds idiom options for a guessing question, labelling each row by its position. A row shows a
 * neutral icon until its position is in answeredPositions, then a right or wrong icon.
 */
package app.game.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.List;

import kwxx.ztlyt.xbr.R;

import app.databinding.GuessWordBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomGuessAdapter extends BaseDBRVAdapter<Idiom, GuessWordBaseBinding> {
    public List<Integer> answeredPositions = new ArrayList<>();
    public Idiom answerIdiom;

    public IdiomGuessAdapter() {
        super(R.layout.item_idiom_guess_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<GuessWordBaseBinding> holder, Idiom item) {
        int posIdx = holder.getBindingAdapterPosition();
        GuessWordBaseBinding binding = holder.getDataBinding();
        // The position indexes labels, so the list must hold at most four items or this throws
        // ArrayIndexOutOfBoundsException.
        binding.optionText.setText(labels[posIdx]);

        binding.wordText.setText(item.getWord());
        // Only positions in answeredPositions show a result. The item counts as right when it
        // equals answerIdiom.
        if (answeredPositions.contains(posIdx)) {
            boolean isRight = item.equals(answerIdiom);
            binding.icon.setImageResource(isRight ? R.drawable.ahuidazqcycc : R.drawable.ahudacwcycc);
        } else {
            binding.icon.setImageResource(R.drawable.axuanxiangy);
        }
    }

    /**
     * Labels for rows 0 to 3, in display order.
     */
    public static final String[] labels = {"一", "二", "三", "四"};
}
