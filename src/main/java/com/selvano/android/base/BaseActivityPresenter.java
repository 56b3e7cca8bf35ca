package com.selvano.android.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows the page states of a screen over its content: a loading page, a see-through loading
 * spinner, an error page that retries on a tap, or a no-data view. showContentView takes the
 * state away again.
 */
public class BaseActivityPresenter {

    private final Context context;
    private final ViewGroup container;
    private final Runnable retry;
    private View stateView;

    public BaseActivityPresenter(final BaseActivity activity) {
        this(activity, (ViewGroup) activity.findViewById(android.R.id.content), new Runnable() {
            @Override
            public void run() {
                activity.reloadData();
            }
        });
    }

    /**
     * @param container the view group the states are laid over, a FrameLayout or the like
     * @param retry     what a tap on the error page runs
     */
    public BaseActivityPresenter(Context context, ViewGroup container, Runnable retry) {
        this.context = context;
        this.container = container;
        this.retry = retry;
    }

    /**
     * 显示加载内容视图
     */
    public void showContentView() {
        if (stateView != null && stateView.getParent() != null) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        stateView = null;
    }

    /**
     * 显示加载页
     */
    public void showLoadView() {
        show(newPage(Color.WHITE, new ProgressBar(context)));
    }

    /**
     * A spinner over the content, which stays visible but takes no touches meanwhile.
     */
    public void showLoadTranstView() {
        show(newPage(Color.TRANSPARENT, new ProgressBar(context)));
    }

    /**
     * 显示加载失败页视图; a tap on it loads again.
     */
    public void showErrorView(String errorMsg) {
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.GRAY);
        message.setText((TextUtils.isEmpty(errorMsg) ? "加载失败" : errorMsg) + "\n点击重试");
        LinearLayout page = newPage(Color.WHITE, message);
        page.setOnClickListener(v -> {
            showContentView();
            if (retry != null) {
                retry.run();
            }
        });
        show(page);
    }

    /**
     * 显示无内容视图
     */
    public void showNoDataView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        show(newPage(Color.WHITE, view));
    }

    private LinearLayout newPage(int background, View child) {
        LinearLayout page = new LinearLayout(context);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(background);
        page.setClickable(true);
        page.addView(child);
        return page;
    }

    private void show(View view) {
        showContentView();
        if (container == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        stateView = view;
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
