/*
 * Draws a copy of the current section row over the list so that row seems to stay at the top. Both
 * onScroll and layoutChildren call updatePinnedSection, which finds the nearest section row at or
 * above the first visible row and builds that row through the adapter's getView. It also works out
 * how far the next section row pushes it up. dispatchDraw then paints the copy after the real
 * children, inside the list padding. Any adapter change, or a new adapter, drops the cached view
 * so it is rebuilt from fresh data.
 */
package com.selvano.android.collect.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.selvano.miaolib.pull.EndlessListview;

/**
 * A paged list ({@link EndlessListview}) whose section rows stay pinned at the top while the rows
 * of their section scroll under them; the next section row pushes the pinned one up. The adapter
 * says which view types are sections by implementing {@link PinnedSectionListAdapter}.
 */
public class PinnedSectionListView extends EndlessListview {

    /**
     * An adapter whose rows of some view types are section rows.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The off-screen copy of the section row; clearPinned keeps it so getView can reuse it, while
     * resetPinnedSection drops it.
     */
    private View pinnedView;
    /**
     * Adapter position of the pinned row; -1 means nothing is drawn.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how many pixels the next section row has pushed the pinned row up.
     */
    private int pinnedOffset;
    private boolean shadowVisible = true;
    private GradientDrawable shadow;
    private int shadowHeight;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetPinnedSection();
        }

        @Override
        public void onInvalidated() {
            resetPinnedSection();
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        initShadow();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShadow();
    }

    private void initShadow() {
        shadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x40000000, 0x00000000});
        // The shadow is 4 dp tall; at density 2.0 that gives 8 px.
        shadowHeight = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows or hides the shadow under the pinned section row.
     */
    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    /**
     * Forgets the pinned row, e.g. before the adapter's rows change.
     */
    public void resetPinnedSection() {
        pinnedView = null;
        pinnedPosition = -1;
        pinnedOffset = 0;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataObserver);
        }
        // Cleared before the new adapter is set, so no view built by the old adapter is drawn.
        resetPinnedSection();
        super.setAdapter(adapter);
        if (adapter != null) {
            getAdapter().registerDataSetObserver(dataObserver);
        }
    }

    /** Marks the last page (same as setNoMoreData). */
    public void setNoMore() {
        setNoMoreData();
    }

    /** Lets pages load again after the last one was marked (same as resetFooter). */
    public void resetLoadMore() {
        resetFooter();
    }

    /** Ends the running load (same as finishLoading). */
    public void onLoadComplete() {
        finishLoading();
    }

    /** Ends the running load (same as finishLoading). */
    public void loadComplete() {
        finishLoading();
    }

    /** Ends the running load (same as finishLoading). */
    public void finishLoad() {
        finishLoading();
    }

    /** Ends the running refresh or load (same as finishLoading). */
    public void onRefreshComplete() {
        finishLoading();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        updatePinnedSection(firstVisibleItem, visibleItemCount);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Layout can change rows without a scroll event, for example after new data, so the pinned
        // row is worked out again here.
        updatePinnedSection(getFirstVisiblePosition(), getChildCount());
    }

    private PinnedSectionListAdapter sectionAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    private boolean isSection(int position) {
        PinnedSectionListAdapter sections = sectionAdapter();
        ListAdapter adapter = getAdapter();
        if (sections == null || adapter == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        int type = adapter.getItemViewType(position);
        return type >= 0 && sections.isItemViewTypePinned(type);
    }

    private void updatePinnedSection(int first, int visibleCount) {
        if (getAdapter() == null || visibleCount == 0 || sectionAdapter() == null) {
            clearPinned();
            return;
        }
        int section = -1;
        // Walks back from the first visible row, so the cost grows with the distance to the
        // previous section row.
        for (int p = first; p >= 0; p--) {
            if (isSection(p)) {
                section = p;
                break;
            }
        }
        View firstChild = getChildAt(0);
        // If the section row is itself first and its top sits at or below the padding, the real
        // row is fully shown and no copy is needed.
        if (section < 0 || (section == first && firstChild != null && firstChild.getTop() >= getListPaddingTop())) {
            clearPinned();
            return;
        }
        if (pinnedView == null || pinnedPosition != section) {
            // The previous copy is offered to getView as the view to reuse.
            pinnedView = getAdapter().getView(section, pinnedView, this);
            int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
            // Exact width inside the horizontal padding, clamped to 0 before the first layout; the
            // height is unspecified, so the row chooses its own.
            pinnedView.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        pinnedOffset = 0;
        int height = pinnedView.getMeasuredHeight();
        for (int i = 1; i < visibleCount; i++) {
            if (isSection(first + i)) {
                View next = getChildAt(i);
                // For example, with a pinned height of 40, a top padding of 0 and the next
                // section's top at 25, the offset is 25 - 0 - 40 = -15. At 40 or more it stays 0.
                if (next != null && next.getTop() - getListPaddingTop() < height) {
                    pinnedOffset = next.getTop() - getListPaddingTop() - height;
                }
                break;
            }
        }
        invalidate();
    }

    private void clearPinned() {
        // Invalidates only when something changed, so scrolling with nothing pinned requests no
        // redraws.
        if (pinnedPosition != -1 || pinnedOffset != 0) {
            pinnedPosition = -1;
            pinnedOffset = 0;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView == null || pinnedPosition == -1) {
            return;
        }
        int save = canvas.save();
        // Clipping to the padding keeps a copy pushed up by a negative offset from drawing over
        // the top padding.
        canvas.clipRect(getListPaddingLeft(), getListPaddingTop(), getWidth() - getListPaddingRight(),
                getHeight() - getListPaddingBottom());
        canvas.translate(getListPaddingLeft(), getListPaddingTop() + pinnedOffset);
        drawChild(canvas, pinnedView, getDrawingTime());
        // The shadow is drawn only while nothing is pushing the copy up.
        if (shadowVisible && pinnedOffset == 0) {
            shadow.setBounds(0, pinnedView.getHeight(), pinnedView.getWidth(), pinnedView.getHeight() + shadowHeight);
            shadow.draw(canvas);
        }
        canvas.restoreToCount(save);
    }
}
