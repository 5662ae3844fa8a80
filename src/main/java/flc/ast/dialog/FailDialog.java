/*
 * Dialog for a failed level. Home and Again each close the dialog and then call onHome or onAgain
 * on the listener if one is set, so the caller decides what each choice does.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import app.databinding.DialogFailBinding;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseEventDialog;

public class FailDialog extends BaseEventDialog<DialogFailBinding> implements View.OnClickListener {

    private FailListener listener;

    public FailDialog(Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_fail;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.homeButton.setOnClickListener(this);
        mContentDataBinding.againButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is dismissed before the listener is notified, and with no listener both
        // buttons only close it.
        if (id == R.id.ivFailHome) {
            dismiss();
            if (listener != null) {
                listener.onHome();
            }
        } else if (id == R.id.ivFailAgain) {
            dismiss();
            if (listener != null) {
                listener.onAgain();
            }
        }
    }

    public void setListener(FailListener listener) {
        this.listener = listener;
    }

    public interface FailListener {
        void onHome();

        void onAgain();
    }
}
