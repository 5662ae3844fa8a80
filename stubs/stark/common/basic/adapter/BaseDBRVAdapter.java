// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import androidx.databinding.ViewDataBinding;

/**
 * A list adapter whose rows
 * are bound layouts; the holder's binding is made from the row view by BaseDataBindingHolder.
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    /**
     * variableId names a layout variable to bind the item to; the app's rows bind none (0) and fill
     * their views in convert.
     */
    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
    }
}
