// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A provider list adapter
 * with one row kind: every provider added reports item type 1.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
    }

    /**
     * spanCount is the grid's column count, which the callers' layout managers already set.
     */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    /**
     * Row click listeners are set again on every bind, since a provider may clear them on rows
     * that take no tap, and rows are reused.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindViewClickListener(holder, holder.getItemViewType());
        super.onBindViewHolder(holder, position);
    }
}
