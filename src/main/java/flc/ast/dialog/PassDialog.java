/*
 * Dialog for a completed level that shows one to three lit stars. Home and Next first close the
 * dialog and then call onHome or onNext on the listener, if one is set.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import app.databinding.DialogPassBinding;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseEventDialog;

public class PassDialog extends BaseEventDialog<DialogPassBinding> implements View.OnClickListener {

    /**
     * Read only in initContentView, so it must be set before the content view is built.
     */
    private int starCount;

    private PassListener listener;

    public PassDialog(Activity context) {
        super(context);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_pass;
    }

    @Override
    public void initContentView(View contentView) {
        // 3 lights all stars and 2 lights the first two; any other value, including 0 or values
        // above 3, lights only the first, so at least one star always shows.
        if (starCount == 3) {
            mContentDataBinding.starOne.setSelected(true);
            mContentDataBinding.starTwo.setSelected(true);
            mContentDataBinding.starThree.setSelected(true);
        } else if (starCount == 2) {
            mContentDataBinding.starOne.setSelected(true);
            mContentDataBinding.starTwo.setSelected(true);
            mContentDataBinding.starThree.setSelected(false);
        } else {
            mContentDataBinding.starOne.setSelected(true);
            mContentDataBinding.starTwo.setSelected(false);
            mContentDataBinding.starThree.setSelected(false);
        }
        mContentDataBinding.homeButton.setOnClickListener(this);
        mContentDataBinding.nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Same dismiss-then-notify order as FailDialog; with no listener the buttons only close
        // the dialog.
        if (id == R.id.ivPassHome) {
            dismiss();
            if (listener != null) {
                listener.onHome();
            }
        } else if (id == R.id.ivPassNext) {
            dismiss();
            if (listener != null) {
                listener.onNext();
            }
        }
    }

    public void setListener(PassListener listener) {
        this.listener = listener;
    }

    public interface PassListener {
        void onHome();

        void onNext();
    }
}
