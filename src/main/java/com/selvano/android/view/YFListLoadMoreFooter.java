/*
 * A SmartRefreshLayout footer that shows a fixed "loading more" message centred on a light grey 55
 * dp band. It builds its views once in initView from either constructor and leaves every refresh
 * callback empty, so the text stays the same whatever state the layout is in.
 */
package com.selvano.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class YFListLoadMoreFooter extends LinearLayout implements RefreshFooter {

    private LinearLayout container;

    private TextView loadingText;

    public YFListLoadMoreFooter(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        container = new LinearLayout(context);
        loadingText = new TextView(context);

        container.setGravity(Gravity.CENTER);
        // The inner row fills the width at 55 dp high and centres the text, while the outer layout
        // centres the row.
        addView(container, LayoutParams.MATCH_PARENT, SmartUtil.dp2px(55));
        setBackgroundColor(Color.parseColor("#f2f2f2"));
        setGravity(Gravity.CENTER);

        loadingText.setText("正在加载更多的数据....");
        // The size is in sp, the TextView default unit for a bare float.
        loadingText.setTextSize(15);
        loadingText.setTextColor(Color.parseColor("#333333"));
        container.addView(loadingText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the footer with the content as the list is pulled up.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks for no extra delay before the footer closes after loading.
        return 0;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Echoes the flag back, and the message does not switch to any no-more-data text.
        return noMoreData;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * This is the XML inflation path, with the same view setup as the single-argument constructor.
     */
    public YFListLoadMoreFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}
