// Stand-in for the app maker's turntable custom view, which no registry serves.
package com.stark.customview.turntable;

import android.view.animation.Animation;

/**
 * Ends a spin and
 * reports the slice under the top pointer.
 */
public class WheelAnimListener implements Animation.AnimationListener {

    private final TurnTableWheel wheel;
    /** Clockwise rotation the wheel rests at. */
    private final float angle;

    public WheelAnimListener(TurnTableWheel wheel, float angle) {
        this.wheel = wheel;
        this.angle = angle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        wheel.rotating = false;
        // Turned clockwise by angle, the wheel shows its point at 360 - angle under the pointer.
        float sweep = 360F / wheel.adapter.getDataList().size();
        wheel.listener.onResult((int) (((360F - angle % 360F) % 360F) / sweep));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
