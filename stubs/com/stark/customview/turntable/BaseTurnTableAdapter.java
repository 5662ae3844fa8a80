// Stand-in for the app maker's turntable custom view, which no registry serves.
package com.stark.customview.turntable;

import java.util.List;

/**
 * What the wheel
 * draws, its slices and its radius in percent of the view's smaller side.
 */
public abstract class BaseTurnTableAdapter {

    public abstract List<StkTurnTableItem> getDataList();

    public abstract float getRadius();
}
