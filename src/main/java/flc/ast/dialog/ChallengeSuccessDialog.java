/*
 * Dialog shown after a challenge level is cleared, with Home and Next buttons. The listener must
 * be the ChallengeModeActivity, which both buttons cast it to. Home finishes that activity. Next
 * charges two stars, resets the play count to 1, moves the activity to the following level and
 * loads its data. With fewer than two stars, Next only closes the dialog and shows a toast, and
 * with no listener both buttons only close it.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import data.AppDataStore;
import app.databinding.ChallengeSuccessBaseBinding;

import flc.ast.activity.ChallengeModeActivity;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseEventDialog;

public class ChallengeSuccessDialog extends BaseEventDialog<ChallengeSuccessBaseBinding> implements View.OnClickListener {

    private ChallengeSuccessListener listener;

    public ChallengeSuccessDialog(Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_challenge_success;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.homeButton.setOnClickListener(this);
        mContentDataBinding.nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivChallengeSuccessHome) {
            dismiss();
            if (listener != null) {
                ((ChallengeModeActivity) listener).finish();
            }
        } else if (id == R.id.ivChallengeSuccessNext) {
            dismiss();
            if (listener != null) {
                // The listener is the challenge screen that opened this dialog
                ChallengeModeActivity activity = (ChallengeModeActivity) listener;
                // The next level costs two stars
                if (activity.mStarTotalCount < 2) {
                    ToastUtils.showShort(R.string.no_star_tips2);
                    return;
                }
                // The reduced total is persisted at once, before the level changes.
                activity.mStarTotalCount = activity.mStarTotalCount - 2;
                AppDataStore.setStarTotalCount(activity.mStarTotalCount);
                activity.mCurrentPlayCount = 1;
                activity.mDataBinding.playCountText.setText("" + activity.mCurrentPlayCount);
                // Advances only the activity's in-memory level; this dialog does not write the
                // level to AppDataStore.
                activity.challengeModeLevel++;
                activity.getChallengeModeData();
            }
        }
    }

    public void setListener(ChallengeSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; an implementing object is only held and then cast to the activity.
     */
    public interface ChallengeSuccessListener {
    }
}
