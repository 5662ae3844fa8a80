package adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kwxx.ztlyt.xbr.R;

/**
 * Character pool of the crossword: the grid's own cells that the player must fill, shuffled; a
 * used one (selected) shows as used.
 */
public class IdiomCharAdapter extends BaseQuickAdapter<IdiomPjCell, BaseViewHolder> {

    public IdiomCharAdapter() {
        super(R.layout.item_idiom_char);
    }

    public void setPjData(IdiomPj idiomPj) {
        List<IdiomPjCell> list = new ArrayList<>();
        for (IdiomPjCell cell : idiomPj.getPjCells()) {
            if (!cell.isAlwaysShow()) {
                list.add(cell);
            }
        }
        Collections.shuffle(list);
        setNewInstance(list);
    }

    public View findCharView(IdiomPjCell cell) {
        return getViewByPosition(getItemPosition(cell), R.id.tvIdiomCharWord);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdiomPjCell item) {
        holder.setText(R.id.tvIdiomCharWord, item.getWord());
        holder.setTextColor(R.id.tvIdiomCharWord, item.isSelected() ? Color.WHITE : Color.BLACK);
        holder.itemView.setSelected(item.isSelected());
        // A used character takes no tap until it is given back.
        holder.itemView.setEnabled(!item.isSelected());
    }
}
