package adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwxx.ztlyt.xbr.R;

/**
 * One editable row per option. What is typed is written into getData(), an ArrayList, at the
 * row's current position.
 */
public class TurntableOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TurntableOptionAdapter() {
        super(R.layout.item_turntable_option);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // One watcher per holder; a recycled holder writes to the row it is bound to now.
        EditText editText = holder.getView(R.id.etOption);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    getData().set(position, s.toString());
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.etOption, item);
    }
}
