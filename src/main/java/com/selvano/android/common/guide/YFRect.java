package com.selvano.android.common.guide;

/**
 * A rectangle on screen, in pixels, that a guide overlay leaves see-through. Built from a point it
 * is that single point (left = right, top = bottom).
 */
public class YFRect {

    private int left;
    private int top;
    private int right;
    private int bottom;

    public YFRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public YFRect(int x, int y) {
        this(x, y, x, y);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
