/*
 * Shows a text supplied through setResultContent and closes when the confirm button is pressed.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import app.databinding.DialogResultBinding;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseEventDialog;

public class ResultDialog extends BaseEventDialog<DialogResultBinding> implements View.OnClickListener {

    private String resultContent;

    public ResultDialog(Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_result;
    }

    @Override
    public void initContentView(View contentView) {
        // The text is copied into the view only here, so calling setResultContent after the view
        // is built does not change what is shown.
        mContentDataBinding.contentText.setText(resultContent);
        mContentDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivResultConfirm) {
            dismiss();
        }
    }

    public void setResultContent(String resultContent) {
        this.resultContent = resultContent;
    }
}
