// Stand-in for the app maker's turntable custom view, which no registry serves.
package com.stark.customview.turntable;

/**
 * One slice of the
 * wheel.
 */
public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public float textSize;
}
