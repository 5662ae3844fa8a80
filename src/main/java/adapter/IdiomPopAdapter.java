package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwxx.ztlyt.xbr.R;

/**
 * Idiom slots of the pop game: an empty string until an idiom flies in.
 */
public class IdiomPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IdiomPopAdapter() {
        super(R.layout.item_idiom_pop);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvIdiomPopWord, item);
    }
}
