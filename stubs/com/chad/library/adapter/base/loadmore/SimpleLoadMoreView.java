// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore.SimpleLoadMoreView):
// the default load-more row, built in code (a spinner, a "tap to retry" text and an end text).
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The load-more row used when the adapter was given none. */
public final class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        ProgressBar loading = new ProgressBar(parent.getContext());
        loading.setId(loadingId);
        int size = (int) (24 * density);
        row.addView(loading, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        row.addView(label(row, failId, "加载失败，请点我重试"));
        row.addView(label(row, endId, "没有更多数据"));
        return row;
    }

    private static TextView label(ViewGroup row, int id, String text) {
        TextView view = new TextView(row.getContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because createView builds the row in code; the library's SimpleLoadMoreView
        // returns its bundled load-more layout here.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }
}
