package app.game.adapter;

import com.stark.customview.turntable.BaseTurnTableAdapter;
import com.stark.customview.turntable.StkTurnTableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel's slices and its radius in percent of the wheel view's smaller side.
 */
public class TurntableAdapter extends BaseTurnTableAdapter {
    public float radius;
    private List<StkTurnTableItem> dataList = new ArrayList<>();

    public void setDataList(List<StkTurnTableItem> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<StkTurnTableItem> getDataList() {
        return dataList;
    }

    @Override
    public float getRadius() {
        return radius;
    }
}
