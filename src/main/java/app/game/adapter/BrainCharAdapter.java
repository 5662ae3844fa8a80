/*
 * Shows a list of strings as character tiles with a single item type. An empty or null string
 * shows a blank name with one icon; any other string shows its text with the other icon.
 */
package app.game.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwxx.ztlyt.xbr.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BrainCharAdapter extends StkProviderMultiAdapter<String> {
    public BrainCharAdapter() {
        super(7);
        addItemProvider(new BrainCharProvider());
    }

    public class BrainCharProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_brain_char;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            String item = (String) data;
            int resId;
            if (TextUtils.isEmpty(item)) {
                helper.setText(R.id.tvBrainCharName, "");
                resId = R.drawable.akongxi;
            } else {
                helper.setText(R.id.tvBrainCharName, item);
                resId = R.drawable.ayixiaochu;
            }
            // Both branches set resId, so each bind resets the icon and a recycled view never
            // keeps the previous item's image.
            helper.setImageResource(R.id.ivBrainCharIcon, resId);
        }
    }
}
