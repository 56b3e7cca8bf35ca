/*
 * Positions an inflated layout next to a highlighted rectangle inside a FrameLayout parent.
 * createView inflates layoutId and lets onInitView fill in the controls. It then asks
 * computeMargin for a gravity and margins, derived from highLight's rectangle, offset and the
 * requested side. It passes them to onAdjustMargin before adding them to the view's existing
 * margins.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.util.LogUtil;

/**
 * View relative with guide view
 */

public class RelativeGuide {

    public int layoutId;
    /**
     * Gap in pixels between the highlight edge and the view, applied on whichever side gravity
     * selects.
     */
    public int offset;
    /**
     * Side of the highlight the view goes on; only Gravity.LEFT, TOP, RIGHT or BOTTOM produce
     * margins, and any other value leaves every margin and the gravity at zero.
     */
    public int gravity;
    public HighLight highLight;

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        @Override
        public String toString() {
            return "MarginInfo{" +
                    "leftMargin=" + leftMargin +
                    ", topMargin=" + topMargin +
                    ", rightMargin=" + rightMargin +
                    ", bottomMargin=" + bottomMargin +
                    ", gravity=" + gravity +
                    '}';
        }
    }

    public final View createView(ViewGroup parent) {//这里只是设置位置，控件必须在子类中完成
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        onInitView(view);//这里实现控件
        // The cast relies on inflate having built layout params from parent, so parent must yield
        // FrameLayout.LayoutParams; the += below keeps any margins declared in the layout XML.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        MarginInfo marginInfo = computeMargin(gravity, parent, view);
        LogUtil.e(marginInfo.toString());
        // Runs after the defaults are computed and before they are applied, so a subclass can
        // rewrite marginInfo in place.
        onAdjustMargin(marginInfo, parent, view);
        layoutParams.gravity = marginInfo.gravity;
        layoutParams.leftMargin += marginInfo.leftMargin;
        layoutParams.topMargin += marginInfo.topMargin;
        layoutParams.rightMargin += marginInfo.rightMargin;
        layoutParams.bottomMargin += marginInfo.bottomMargin;
        view.setLayoutParams(layoutParams);
        return view;
    }

    //计算默认的位置
    private MarginInfo computeMargin(int gravity, ViewGroup parent, View view) {
        MarginInfo marginInfo = new MarginInfo();
        // highLight must be set before createView is called, since the rectangle is read from it
        // here.
        RectF rectF = highLight.getRectF(parent);
        switch (gravity) {
            case Gravity.LEFT:
                marginInfo.gravity = Gravity.RIGHT;
                // The view is anchored to the parent's right edge: with width 1080, rect.left 300
                // and offset 20 the right margin is 800, so the view's right edge lands at 280, 20
                // px left of the highlight.
                marginInfo.rightMargin = (int) (parent.getWidth() - rectF.left + offset);
                marginInfo.topMargin = (int) (rectF.top);
                break;
            case Gravity.TOP:
                marginInfo.gravity = Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (parent.getHeight() - rectF.top + offset);
                marginInfo.leftMargin = (int) (rectF.left);
                break;
            case Gravity.RIGHT:
                // No gravity is set for RIGHT or BOTTOM, so it stays 0 and the FrameLayout places
                // the view from its top-left corner using these margins.
                marginInfo.leftMargin = (int) (rectF.right + offset);
                marginInfo.topMargin = (int) (rectF.top);
                break;
            case Gravity.BOTTOM:
                marginInfo.topMargin = (int) (rectF.bottom + offset);
                marginInfo.leftMargin = (int) (rectF.left);
                break;
        }
        return marginInfo;
    }

    /**
     * adjust margin
     */
    protected void onAdjustMargin(MarginInfo marginInfo, ViewGroup parent, View view) {
    }

    //add 添加控件，这里是需要特殊处理的地方
    protected void onInitView(View view) {

    }

}
