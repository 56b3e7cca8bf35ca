/*
 * A footer for SwipeRecyclerView that shows the load-more state as a progress bar and a tip text.
 * The recycler view drives it through the LoadMoreView callbacks: onLoading shows the spinner, and
 * onWaitToLoadMore shows a tap prompt and keeps the listener. onLoadFinish and onLoadError show a
 * final tip instead. A tap on the footer calls that stored listener, so tapping does nothing until
 * onWaitToLoadMore has run once.
 */
package com.selvano.android.widget.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvano.android.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {
    private ProgressBar progressBar;
    private TextView tipView;
    private SwipeRecyclerView.LoadMoreListener loadMoreListener;
    public DefineLoadMoreView(Context context) {
        super(context);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setGravity(Gravity.CENTER);
        // Hidden until the first callback makes it visible.
        this.setVisibility(View.GONE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.setBackgroundColor(Color.parseColor("#00000000"));
        // 40dp converted to pixels and rounded to nearest: at density 2.625 that is 105 + 0.5,
        // which the cast turns into 105.
        this.setMinimumHeight((int) (40 * metrics.density + 0.5));
        LayoutInflater.from(context).inflate(R.layout.layout_fotter_loadmore, this);
        progressBar = findViewById(R.id.progress_bar);
        tipView = findViewById(R.id.tv_text);
        this.setOnClickListener(this);
    }

    @Override
    public void onLoading() {
        this.setVisibility(View.VISIBLE);

        this.progressBar.setVisibility(VISIBLE);
        this.tipView.setVisibility(VISIBLE);
        this.tipView.setText("正在努力加载");
    }

    @Override
    public void onLoadFinish(boolean isEmpty, boolean hasMore) {
        // With more pages the footer turns INVISIBLE, which hides it but keeps its space. With no
        // more pages it stays visible, showing a no-data tip for an empty list and blank text
        // otherwise.
        if (!hasMore) {
            this.setVisibility(View.VISIBLE);

            if(isEmpty){
                this.progressBar.setVisibility(GONE);
                this.tipView.setVisibility(VISIBLE);
                this.tipView.setText("暂时没有数据");
            }else{
                this.progressBar.setVisibility(GONE);
                this.tipView.setVisibility(VISIBLE);
                this.tipView.setText("");
            }
        } else {
            this.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        this.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(GONE);
        this.tipView.setVisibility(VISIBLE);
        this.tipView.setText(errorMessage);
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        // Kept for onClick, and only replaced by a later call here.
        this.loadMoreListener = loadMoreListener;
        this.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(GONE);
        this.tipView.setVisibility(VISIBLE);
        this.tipView.setText("点我加载更多");
    }

    @Override
    public void onClick(View v) {
        if (null != loadMoreListener) {
            loadMoreListener.onLoadMore();
        }
    }
}
