/*
 * Lists BrainTwister answers as options, each row showing the answer text and an icon. The icon
 * comes from the adapter-wide resultState, not from the item, so every bound row shows the same
 * result icon.
 */
package app.game.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.riddle.lib.model.bean.BrainTwister;

import kwxx.ztlyt.xbr.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ChallengeModeAdapter extends StkProviderMultiAdapter<BrainTwister> {
    /**
     * 答案状态（2:回答正确、3:回答错误、其他:未回答）
     */
    public int resultState;

    public ChallengeModeAdapter() {
        addItemProvider(new ChallengeModeProvider());
    }

    public class ChallengeModeProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_challenge_mode;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            BrainTwister item = (BrainTwister) data;
            helper.setText(R.id.tvChallengeModeWord, item.getAnswer());

            int resId;
            // resultState is read only when a row binds, so rows already on screen keep their old
            // icon until they are bound again.
            if (resultState == 2) {
                resId = R.drawable.ahuidazhengque;
            } else if (resultState == 3) {
                resId = R.drawable.ahuidacuowu;
            } else {
                resId = R.drawable.aweihuidak;
            }
            helper.setImageResource(R.id.ivChallengeModeOptionIcon, resId);
        }
    }
}
