/*
 * Lays out an idiom puzzle as a fixed list of 81 slots, placing each IdiomPjCell at the slot given
 * by getGridPos(9) and filling the rest with new empty cells. selectedPosition marks one slot,
 * drawn with the selection frame, and resultStyle switches every non-empty cell to a right or
 * wrong background. getSelectedCell reads the slot list that setPjData builds.
 */
package app.game.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import kwxx.ztlyt.xbr.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.StrokeTextView;

public class IdiomPjAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * 点击的cell位置
     */
    public int selectedPosition = -1;
    /**
     * 2 gives every non-empty cell the right-answer background, 3 the wrong one; any other value
     * keeps the normal backgrounds.
     */
    public int resultStyle;

    public IdiomPjAdapter() {
        super(9);
        addItemProvider(new IdiomPjCellProvider());
    }

    public void setPjData(IdiomPj idiomPj) {
        List<IdiomPjCell> list = new ArrayList<>();
        // For each slot i the cell list is searched for a cell at grid position i; the first match
        // wins, so a second cell with the same position is never placed.
        for (int i = 0; i < 81; i++) {
            IdiomPjCell cell = null;
            List<IdiomPjCell> pjCells = idiomPj.getPjCells();
            if (pjCells != null) {
                for (IdiomPjCell temp : pjCells) {
                    if (temp.getGridPos( 9) == i) {
                        cell = temp;
                        break;
                    }
                }
            }
            if (cell == null) {
                cell = new IdiomPjCell();
                list.add(cell);
            } else {
                list.add(cell);
            }
        }
        setNewInstance(list);

        List<IdiomPjCell> pjCells = idiomPj.getPjCells();
        // The first cell that is not always shown becomes selected. If every cell is always shown,
        // the loop ends without changing selectedPosition or calling notifyDataSetChanged.
        if (pjCells != null && pjCells.size() > 0) {
            for (IdiomPjCell temp : pjCells) {
                if (temp.isAlwaysShow()) continue;
                selectedPosition = temp.getGridPos(9);
                notifyDataSetChanged();
                return;
            }
        } else {
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    public IdiomPjCell getSelectedCell() {
        if (selectedPosition < 0) {
            return null;
        }
        return getItem(selectedPosition);
    }

    public class IdiomPjCellProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_pj_cell_style;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            IdiomPjCell item = (IdiomPjCell) data;
            StrokeTextView tvWord = helper.getView(R.id.tvWord);
            ImageView iv = helper.getView(R.id.ivPjCellStyleBg);

            // Empty slots get a blank background, no text and no click listener.
            if (item.isEmptyCell()) {
                iv.setImageResource(R.drawable.abeijingkk);
                tvWord.setText("");
                helper.itemView.setOnClickListener(null);
            } else {
                int resId;
                if (TextUtils.isEmpty(item.getSelWord())) {
                    tvWord.setText("");
                    resId = R.drawable.weitiankuang;
                } else {
                    tvWord.setText(item.getSelWord());
                    resId = R.drawable.ayiyoukuang;
                }
                // Later steps may replace this image: the selection frame overrides the word
                // background, and a result style overrides both.
                iv.setImageResource(resId);

                // A selected cell hides its word; for example, the selected slot under resultStyle
                // 2 ends with the right-answer background and empty text.
                if (helper.getBindingAdapterPosition() == selectedPosition) {
                    iv.setImageResource(R.drawable.axuanzekk);
                    tvWord.setText("");
                }

                if (item.isAlwaysShow()) {
                    helper.itemView.setOnClickListener(null);
                }

                if (resultStyle == 2) {
                    iv.setImageResource(R.drawable.adaduici);
                } else if (resultStyle == 3) {
                    iv.setImageResource(R.drawable.adacuotc);
                }
            }
        }
    }
}
