/*
 * WebView that classifies each scroll change as reaching the bottom, the top, or neither, and
 * reports it to a single listener.
 */
package com.selvano.android.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class newWebView extends WebView {
    public newWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollChangeListener{
        public void onScrollBottom(int l, int t, int oldl, int oldt);
        public void onScrollChanged(int l, int t, int oldl, int oldt);
        public void onScrollTop(int l, int t, int oldl, int oldt);

    }

    private OnScrollChangeListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Content height is scaled by getScale into view pixels, so it can be compared with
        // getHeight plus scrollY.
        float webcontent = getContentHeight() * getScale();//网页内容的高度
        // 滑动距离小于1会认为是滑动到底部
        if (Math.abs(webcontent - (getHeight() + getScrollY())) < 1) {
            // setOnScrollChangeListener must be called before any scrolling happens, since each
            // branch calls the listener directly.
            scrollListener.onScrollBottom(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {//滑动到了顶端
            scrollListener.onScrollTop(l, t, oldl, oldt);
        } else {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
