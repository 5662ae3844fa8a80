// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is
 * inflated from getContentLayoutId() and handed to initContentView once, when it is first shown.
 */
public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {
    protected DB mContentDataBinding;

    public BaseEventDialog(Activity activity) {
        super(activity);
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentView(View contentView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), null, false);
        setContentView(mContentDataBinding.getRoot());
        initContentView(mContentDataBinding.getRoot());
    }
}
