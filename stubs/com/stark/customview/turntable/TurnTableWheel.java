// Stand-in for the app maker's turntable custom view, which no registry serves.
package com.stark.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

/**
 * The wheel, one
 * slice per item, starting at the top and going clockwise.
 */
public class TurnTableWheel extends View {

    public boolean rotating;
    /** Rest angle in degrees, clockwise. */
    public float currentAngle;
    BaseTurnTableAdapter adapter;
    OnTurnListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public interface OnTurnListener {
        void onResult(int position);
    }

    public TurnTableWheel(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setAdapter(BaseTurnTableAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getDataList().isEmpty()) {
            return;
        }
        List<StkTurnTableItem> items = adapter.getDataList();
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        float r = Math.min(getWidth(), getHeight()) * adapter.getRadius() / 100F;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360F / items.size();
        for (int i = 0; i < items.size(); i++) {
            StkTurnTableItem item = items.get(i);
            paint.setColor(item.bgColor);
            canvas.drawArc(oval, i * sweep - 90F, sweep, true, paint);
            // The text sits in the middle of its slice, read from the rim.
            paint.setColor(item.textColor);
            paint.setTextSize(item.textSize);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2F, cx, cy);
            canvas.drawText(item.text, cx, cy - r * 0.6F, paint);
            canvas.restore();
        }
    }
}
