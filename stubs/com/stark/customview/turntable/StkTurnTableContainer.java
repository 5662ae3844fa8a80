// Stand-in for the app maker's turntable custom view, which no registry serves.
package com.stark.customview.turntable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Holds the wheel
 * and a fixed pointer at the top.
 */
public class StkTurnTableContainer extends FrameLayout {

    public final TurnTableWheel wheel;

    public StkTurnTableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new TurnTableWheel(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View pointer = new View(context);
        pointer.setBackgroundColor(Color.RED);
        addView(pointer, new LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(28),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setAdapter(BaseTurnTableAdapter adapter) {
        wheel.setAdapter(adapter);
    }

    public void setListener(TurnTableWheel.OnTurnListener listener) {
        wheel.listener = listener;
    }
}
