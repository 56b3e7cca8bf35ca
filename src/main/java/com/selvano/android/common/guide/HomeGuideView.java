/*
 * Dims the whole view and clears one region in it: the search area as a rectangle, or the add-tree
 * point as a circle. The search flag chooses between them, and init sets it to true, so the search
 * area is the default. The regions come from setSearchRect and setAddTreeRect. Like the other
 * setters, these do not invalidate, so a caller must request a redraw after changing them. The
 * add-button and search coordinates are only stored and returned by their accessors; onDraw takes
 * its positions from the two rectangles alone.
 */
package com.selvano.android.common.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class HomeGuideView extends View {

    private int addBtnX;
    private int addBtnY;
    private int searchX;
    private int searchY;
    private boolean search;
    private YFRect searchRect;
    private YFRect addTreeRect;
    public HomeGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private Paint paint;
    protected void init(Context context){
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#c8000000"));

        setSearchX(0);
        setSearchY(0);

        setAddBtnX(0);
        setAddBtnY(0);

        setSearch(true);
    }

    public boolean isSearch() {
        return search;
    }

    public int getAddBtnX() {
        return addBtnX;
    }

    public int getAddBtnY() {
        return addBtnY;
    }

    public int getSearchX() {
        return searchX;
    }

    public int getSearchY() {
        return searchY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dim fill uses the paint with no transfer mode. The CLEAR pass below erases part of
        // it, and the mode is reset at the end so the next frame dims again.
        canvas.drawRect(0,0,getWidth(), getHeight(), paint);

        PorterDuffXfermode pxf = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(pxf);

        // Only one region is handled per frame: the search area when search is true, otherwise a
        // circle of radius 160 px round the add-tree point. An area not yet set clears nothing.
        if(isSearch()){
            if (getSearchRect() != null) {
                // A new Rect is built every frame from the region's four edges; a search area from
                // (40, 100) to (680, 220) clears exactly that band.
                canvas.drawRect(new Rect(getSearchRect().getLeft(), getSearchRect().getTop(), getSearchRect().getRight(), getSearchRect().getBottom()), paint);
            } else {
                canvas.drawRect(new Rect(0, 0, 0, 0), paint);
            }
        }else{
            if (getAddTreeRect() != null) {
                // The region's left and top serve as the circle's centre, and its right and bottom
                // are not read. Left 300 and top 900 clear a circle spanning x 140 to 460 and y
                // 740 to 1060.
                canvas.drawCircle(getAddTreeRect().getLeft(), getAddTreeRect().getTop(), 160f, paint);
            } else {
                canvas.drawCircle(0f, 0f, 0f, paint);
            }
        }

        paint.setXfermode(null);
    }

    public void setAddBtnX(int addBtnX) {
        this.addBtnX = addBtnX;
    }

    public void setAddBtnY(int addBtnY) {
        this.addBtnY = addBtnY;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public void setSearchX(int searchX) {
        this.searchX = searchX;
    }

    public void setSearchY(int searchY) {
        this.searchY = searchY;
    }

    public YFRect getAddTreeRect() {
        return addTreeRect;
    }
    public void setAddTreeRect(YFRect rect) {
        this.addTreeRect = rect;
    }

    public YFRect getSearchRect() {
        return searchRect;
    }
    public void setSearchRect(YFRect rect) {
        this.searchRect = rect;
    }
}
