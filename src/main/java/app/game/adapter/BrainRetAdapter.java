/*
 * Shows answer cells, each drawn from a BrainRetCellBean's selected text and answerComplete flag.
 * Until answers are marked complete, a filled cell shows a neutral icon; afterwards it shows a
 * right or wrong icon by isSelRight, while empty cells keep the blank icon.
 */
package app.game.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.BrainRetCellBean;

import kwxx.ztlyt.xbr.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BrainRetAdapter extends StkProviderMultiAdapter<BrainRetCellBean> {
    public BrainRetAdapter() {
        super(1);
        addItemProvider(new BrainRetCellProvider());
    }

    public void setAllAnswerComplete(boolean answerComplete){
        // With no data list the cells are left untouched and no refresh happens.
        if (getData() == null){
            return;
        }
        for (BrainRetCellBean t : getData()) {
            t.answerComplete = answerComplete;
        }
        // The whole list is redrawn, since every cell's icon may change at once.
        notifyDataSetChanged();
    }

    public class BrainRetCellProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_brain_cell;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            BrainRetCellBean bean = (BrainRetCellBean) data;
            helper.setText(R.id.tvBrainCellWord, bean.selText == null? "" : bean.selText);

            int resId;
            // Empty text is checked before answerComplete, so an unanswered cell never shows right
            // or wrong.
            if (TextUtils.isEmpty(bean.selText)) {
                resId = R.drawable.atianxiknj;
            } else {
                if (bean.answerComplete) {
                    if (bean.isSelRight()) {
                        resId = R.drawable.atiancizhengq;
                    } else {
                        resId = R.drawable.atiancicuowu;
                    }
                } else {
                    resId = R.drawable.atianci;
                }
            }
            helper.setImageResource(R.id.ivBrainCellIcon, resId);
        }
    }
}
