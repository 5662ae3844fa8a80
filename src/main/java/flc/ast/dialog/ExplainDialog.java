/*
 * Shows an idiom together with its explanation, looked up asynchronously through
 * IdiomDbHelper.getByWord, and closes when the confirm button is pressed.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import app.databinding.ExplainBaseBinding;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseEventDialog;
import stark.common.basic.inf.IRetCallback;

public class ExplainDialog extends BaseEventDialog<ExplainBaseBinding> implements View.OnClickListener {

    private String idiom;

    public ExplainDialog(Activity context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_explain;
    }

    @Override
    public void initContentView(View contentView) {
        // Reads the idiom field, so setCurrentIdiom must be called before the content view is
        // built; the explanation text is filled in later, inside the callback.
        mContentDataBinding.idiomText.setText(idiom);
        IdiomDbHelper.getByWord(idiom, new IRetCallback<Idiom>() {
            @Override
            public void onResult(Idiom idiom) {
                // Here idiom is the callback's looked-up record, which hides the String field; its
                // explanation is inserted into the explain_name format string.
                mContentDataBinding.contentText.setText(getContext().getString(R.string.explain_name, idiom.getExplanation()));
            }
        });
        mContentDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivExplainConfirm) {
            dismiss();
        }
    }

    public void setCurrentIdiom(String idiom) {
        this.idiom = idiom;
    }
}
