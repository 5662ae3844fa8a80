package app.game.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TurntableBean;

import kwxx.ztlyt.xbr.R;

/**
 * One row per saved wheel: its title, shown in orange when it is the selected one, edit and delete.
 */
public class TurntableListAdapter extends BaseQuickAdapter<TurntableBean, BaseViewHolder> {

    public TurntableListAdapter() {
        super(R.layout.item_turntable_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TurntableBean item) {
        TextView title = holder.getView(R.id.tvTurntableListTitle);
        title.setText(item.getTitle());
        title.setSelected(item.isSelected());
        title.setTextColor(Color.parseColor(item.isSelected() ? "#E65100" : "#333333"));
    }
}
