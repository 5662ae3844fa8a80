/*
 * Dialog that offers to start challenge mode. Start requires the listener to be a BrainFragment.
 * With two or more stars it deducts two, saves the new total and launches ChallengeModeActivity
 * through the fragment; otherwise it shows a toast. Home only closes the dialog, and onResult in
 * the listener interface is never called here.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import data.AppDataStore;
import app.databinding.ChallengeModeBaseBinding;

import flc.ast.activity.ChallengeModeActivity;
import flc.ast.fragment.BrainFragment;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseEventDialog;

public class ChallengeModeDialog extends BaseEventDialog<ChallengeModeBaseBinding> implements View.OnClickListener {

    private ChallengeModeListener listener;

    public ChallengeModeDialog(Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_challenge_mode;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.homeButton.setOnClickListener(this);
        mContentDataBinding.startButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivChallengeModeHome) {
            dismiss();
        } else if (id == R.id.ivChallengeModeStart) {
            dismiss();
            // Without a listener, Start just closes the dialog and no stars are spent.
            if (listener != null) {
                // The listener is the brain screen that opened this dialog
                BrainFragment fragment = (BrainFragment) listener;
                // Starting a challenge costs two stars
                if (fragment.mStarTotalCount < 2) {
                    ToastUtils.showShort(R.string.no_star_tips2);
                } else {
                    fragment.mStarTotalCount = fragment.mStarTotalCount - 2;
                    AppDataStore.setStarTotalCount(fragment.mStarTotalCount);
                    fragment.startActivity(ChallengeModeActivity.class);
                }
            }
        }
    }

    public void setListener(ChallengeModeListener listener) {
        this.listener = listener;
    }

    public interface ChallengeModeListener {
        void onResult(int ret, String bankName);
    }
}
