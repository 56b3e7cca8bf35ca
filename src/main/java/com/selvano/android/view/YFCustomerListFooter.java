/*
 * A SmartRefreshLayout footer that shows a fixed line of text between two short horizontal rules
 * on a light grey band. Both constructors build the same view tree through initView. Every refresh
 * callback is left empty, so the footer never changes with drag, state or loading results.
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

public class YFCustomerListFooter extends LinearLayout implements RefreshFooter {

    private LinearLayout container;

    private View leftDivider, rightDivider;

    private TextView tipText;

    public YFCustomerListFooter(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        container = new LinearLayout(context);
        leftDivider = new View(context);
        rightDivider = new View(context);
        tipText = new TextView(context);

        container.setGravity(Gravity.CENTER);
        // The inner row is full width and 55 dp tall, and the outer layout centres it.
        addView(container, LayoutParams.MATCH_PARENT, SmartUtil.dp2px(55));

        setBackgroundColor(Color.parseColor("#f2f2f2"));
        setGravity(Gravity.CENTER);
        leftDivider.setBackgroundColor(Color.parseColor("#cccccc"));
        rightDivider.setBackgroundColor(Color.parseColor("#cccccc"));

        tipText.setText("想找更多好苗木，立即搜索林源");
        tipText.setTextSize(12);

        // The rules are 50 dp wide and 1 dp high and sit left and right of the text in adding
        // order, because a LinearLayout is horizontal by default.
        container.addView(leftDivider, SmartUtil.dp2px(50), SmartUtil.dp2px(1));
        container.addView(tipText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        container.addView(rightDivider, SmartUtil.dp2px(50), SmartUtil.dp2px(1));

        // The cast holds because addView on a LinearLayout attaches LinearLayout.LayoutParams. The
        // margins are changed after adding, so setLayoutParams is needed to apply them, leaving 10
        // dp between the text and each rule.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) tipText.getLayoutParams();
        layoutParams.setMargins(SmartUtil.dp2px(10), 0, SmartUtil.dp2px(10), 0);
        tipText.setLayoutParams(layoutParams);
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
        // Translate style moves the footer along with the list content as it is pulled.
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
        // A zero delay lets the layout close the footer at once when loading finishes.
        return 0;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Echoes the flag back, and nothing in the view changes with it.
        return noMoreData;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Used when the footer is inflated from XML; it runs the same initView as the code-only
     * constructor.
     */
    public YFCustomerListFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}
