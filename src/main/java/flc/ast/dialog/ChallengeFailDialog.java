/*
 * Dialog shown when a challenge fails, with Home and Again buttons. Its listener must be the
 * ChallengeModeActivity itself, because both buttons cast it to that class. Home finishes the
 * activity. Again charges two stars, resets the play count to 1, reloads the stored challenge
 * level and has the activity load that level's data. With no listener set, both buttons only close
 * the dialog.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import data.AppDataStore;
import app.databinding.ChallengeFailBaseBinding;

import flc.ast.activity.ChallengeModeActivity;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseEventDialog;

public class ChallengeFailDialog extends BaseEventDialog<ChallengeFailBaseBinding> implements View.OnClickListener {

    private ChallengeFailListener listener;

    public ChallengeFailDialog(Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_challenge_fail;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.homeButton.setOnClickListener(this);
        mContentDataBinding.againButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivChallengeFailHome) {
            dismiss();
            if (listener != null) {
                ((ChallengeModeActivity) listener).finish();
            }
        } else if (id == R.id.ivChallengeFailAgain) {
            dismiss();
            if (listener != null) {
                // The listener is the challenge screen that opened this dialog
                ChallengeModeActivity activity = (ChallengeModeActivity) listener;
                // Retrying costs two stars
                if (activity.mStarTotalCount < 2) {
                    ToastUtils.showShort(R.string.no_star_tips2);
                    return;
                }
                // The new total is written to AppDataStore before the level data is reloaded.
                activity.mStarTotalCount = activity.mStarTotalCount - 2;
                AppDataStore.setStarTotalCount(activity.mStarTotalCount);
                activity.mCurrentPlayCount = 1;
                activity.mDataBinding.playCountText.setText("" + activity.mCurrentPlayCount);
                // Reads the level back from storage instead of advancing it, so the same level is
                // played again, whereas the success dialog increments it.
                activity.challengeModeLevel = AppDataStore.getChallengeModeLevel();
                activity.getChallengeModeData();
            }
        }
    }

    public void setListener(ChallengeFailListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; an implementing object is only held and then cast to the activity.
     */
    public interface ChallengeFailListener {
    }
}
