/*
 * Adds folding to the adapter-driven flow layout. When the inherited fold callback reports a
 * folded layout with more tags than fit, a fold view is inserted among the visible tags; clicking
 * it clears the fold flag and rebuilds every tag.
 */
package com.selvano.android.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selvano.android.R;
import com.selvano.android.util.Utils;

/**
 * 可折叠的流布局，折叠时显示 foldView，点击后展开全部数据
 */
public class HistoryFlowListView extends FlowListView {
    private View foldView; // 收起所有数据时显示标签
    private OnMoreClickListener moreClickListener; // 折叠标签的监听器

    public HistoryFlowListView(Context context) {
        this(context, null);
    }

    public HistoryFlowListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryFlowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated once with no parent and then reused; it is detached and inserted again on each
        // folded layout.
        foldView = LayoutInflater.from(context).inflate(R.layout.item_fold_flow, null);
        foldView.setOnClickListener(this::onMoreViewClick);
        setOnFoldChangedListener(this::onFoldChanged);

    }

    /**
     * foldView 点击时调用, 展开所有标签
     *
     */
    private void onMoreViewClick(View v) {
        // The listener is optional, and the layout expands either way. The adapter must already be
        // set, because the rebuild goes through its notifyDataChanged to populateViews, which also
        // drops the fold view.
        if (moreClickListener != null) {
            moreClickListener.onMoreClick();
        }
        isFold = false;
        adapter.notifyDataChanged();
    }

    /**
     * 计算 foldView 应该插入的位置
     *
     * @param lastVisibleChild 收起状态时可以显示的最后一个标签
     * @param lastChildRight   收起状态时显示的最后一个标签最右端的位置
     */
    private int computeInsertIndex(int lastVisibleChild, int lastChildRight) {
        // Starts from the fold view's width. When the last tag ends left of that width, it walks
        // back subtracting tag widths until they cover it: with a fold width of 120,
        // lastChildRight 100, tag 3 of width 50 and tag 2 of width 80, this gives 70, then -10, so
        // it returns 2. If the walk never reaches zero, it returns lastVisibleChild; otherwise the
        // fold view goes right after the last visible tag.
        int parentVisibleRight = Utils.measureWidth(foldView);
        if (lastChildRight < parentVisibleRight) {
            for (int i = lastVisibleChild; i >= 0; i--) {
                parentVisibleRight -= Utils.measureWidth(getChildAt(i));
                if (parentVisibleRight <= 0) {
                    return i;
                }
            }
            return lastVisibleChild;
        } else {
            return lastVisibleChild + 1;
        }
    }

    /**
     * @param isFold           收起状态还是展开状态
     * @param hasMore          是否多过一行的标签，若是，则显示foldView
     * @param lastVisibleChild 收起状态时可以显示的最后一个标签
     * @param lastChildRight   收起状态时显示的最后一个标签最右端的位置
     */
    private void onFoldChanged(boolean isFold, boolean hasMore, int lastVisibleChild, int lastChildRight) {
        if (isFold && hasMore) {
            // addView rejects a view that still has a parent, so the fold view is detached first.
            // When the layout is unfolded or every tag fits, nothing is added.
            Utils.removeFromParent(foldView);
            addView(foldView, computeInsertIndex(lastVisibleChild, lastChildRight));
        }
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        moreClickListener = listener;
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

}
