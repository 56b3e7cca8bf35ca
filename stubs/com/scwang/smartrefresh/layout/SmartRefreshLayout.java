// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// a layout that wraps one content view (usually a RecyclerView); pulling the content down past
// the header refreshes, pulling it up past the footer (or scrolling a list to its end) loads more.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and load-more container. The header sits above the content and the footer
 * below it; a pull moves all three. Letting go past the header's height calls the
 * {@link OnRefreshListener}; past the footer's height (or scrolling a RecyclerView to its end)
 * calls the {@link OnLoadMoreListener}. The listener closes the header or footer with
 * {@link #finishRefresh(int)} / {@link #finishLoadMore(int)}.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final float DRAG_RATE = 0.5f;
    private static final int REBOUND_DURATION = 250;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight;
    private int footerHeight;
    private boolean headerInitialized;
    private boolean footerInitialized;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int spinner;
    private ValueAnimator reboundAnimator;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private boolean draggingDown;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            // Only srlEnableRefresh and srlEnableLoadMore are read from XML in this stub; the
            // library also reads its other srl attributes, such as drag rate, header and footer
            // heights and colours, which are ignored here.
            enableRefresh = attrs.getAttributeBooleanValue(APP_NS, "srlEnableRefresh", true);
            if (attrs.getAttributeValue(APP_NS, "srlEnableLoadMore") != null) {
                enableLoadMore = attrs.getAttributeBooleanValue(APP_NS, "srlEnableLoadMore", false);
                manualLoadMore = true;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    /** Finds the header, footer and content among the children and adds the missing ones. */
    private void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
                if (!manualLoadMore) {
                    enableLoadMore = true;
                }
            } else if (content == null && child != getHeaderView() && child != getFooterView()) {
                content = child;
                watchContentScroll();
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = new BallPulseFooter(getContext());
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View getHeaderView() {
        return header == null ? null : header.getView();
    }

    private View getFooterView() {
        return footer == null ? null : footer.getView();
    }

    /** A list that is scrolled to its end loads more without being pulled. */
    private void watchContentScroll() {
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore() && state == RefreshState.None) {
                        startLoading();
                    }
                }
            });
        }
    }

    // ----- measure and layout -----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            height = content.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View edge : new View[]{getHeaderView(), getFooterView()}) {
            if (edge != null && edge.getVisibility() != GONE) {
                edge.measure(childWidth, childHeight);
            }
        }
        if (content != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && getMeasuredHeight() != height) {
            // Stretch the content to the height we ended up with.
            MarginLayoutParams params = (MarginLayoutParams) content.getLayoutParams();
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
                            - params.topMargin - params.bottomMargin, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (content != null) {
            MarginLayoutParams params = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + params.leftMargin;
            int ct = top + params.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        View headerView = getHeaderView();
        if (headerView != null) {
            headerHeight = headerView.getMeasuredHeight();
            headerView.layout(left, top - headerHeight, left + headerView.getMeasuredWidth(), top);
            if (!headerInitialized && headerHeight > 0) {
                headerInitialized = true;
                // The maximum drag height handed to the header here is twice its height; the
                // library passes the header height times its max drag rate, 2.5 by default.
                header.onInitialized(kernel, headerHeight, headerHeight * 2);
            }
        }
        View footerView = getFooterView();
        if (footerView != null) {
            footerHeight = footerView.getMeasuredHeight();
            footerView.layout(left, bottom, left + footerView.getMeasuredWidth(), bottom + footerHeight);
            if (!footerInitialized && footerHeight > 0) {
                footerInitialized = true;
                footer.onInitialized(kernel, footerHeight, footerHeight * 2);
            }
        }
        applySpinner();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ----- pulling -----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return enableRefresh || canLoadMore();
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    startDragIfPulled(dy);
                }
                if (dragging) {
                    float pulled = draggingDown ? Math.max(0, dy - touchSlop) : Math.min(0, dy + touchSlop);
                    // Here the pull is a fixed half of the finger's travel past the slop, with no
                    // upper limit; the library damps the pull so that it slows as it nears the
                    // maximum drag height.
                    moveSpinner((int) (pulled * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDragIfPulled(float dy) {
        if (state != RefreshState.None) {
            return;
        }
        if (dy > touchSlop && enableRefresh && !canContentScroll(-1)) {
            dragging = true;
            draggingDown = true;
        } else if (dy < -touchSlop && canLoadMore() && !canContentScroll(1)) {
            dragging = true;
            draggingDown = false;
        }
        if (dragging && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData;
    }

    private void moveSpinner(int value) {
        spinner = value;
        applySpinner();
        if (value > 0) {
            header.onMoving(true, headerHeight == 0 ? 1f : value * 1f / headerHeight, value, headerHeight, headerHeight * 2);
            setState(value >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (value < 0) {
            footer.onMoving(true, footerHeight == 0 ? 1f : -value * 1f / footerHeight, -value, footerHeight, footerHeight * 2);
            setState(-value >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            header.onReleased(this, headerHeight, headerHeight * 2);
            startRefreshing();
        } else if (state == RefreshState.ReleaseToLoad) {
            footer.onReleased(this, footerHeight, footerHeight * 2);
            startLoading();
        } else {
            animateSpinner(0, RefreshState.None);
        }
    }

    /** Moves header, content and footer by the current pull. */
    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target, final RefreshState endState) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        reboundAnimator = ValueAnimator.ofInt(spinner, target);
        reboundAnimator.setDuration(REBOUND_DURATION);
        reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                spinner = (Integer) animation.getAnimatedValue();
                applySpinner();
            }
        });
        if (endState != null) {
            reboundAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setState(endState);
                }
            });
        }
        reboundAnimator.start();
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, null);
        header.onStartAnimator(this, headerHeight, headerHeight * 2);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(500);
        }
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, null);
        footer.onStartAnimator(this, footerHeight, footerHeight * 2);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(500);
        }
    }

    // ----- RefreshLayout -----

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                int keepOpen = header.onFinish(SmartRefreshLayout.this, true);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateSpinner(0, RefreshState.None);
                    }
                }, Math.max(0, keepOpen));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) {
                    return;
                }
                setState(RefreshState.LoadFinish);
                int keepOpen = footer.onFinish(SmartRefreshLayout.this, true);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateSpinner(0, RefreshState.None);
                    }
                }, Math.max(0, keepOpen));
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** Closes the load-more footer now. */
    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Allows or forbids pulling down to refresh. */
    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Marks that there is no more data to load, or that there is again. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        if (noMoreData && state == RefreshState.Loading) {
            finishLoadMore(0);
        }
        return this;
    }

    /** Opens the header and refreshes as if pulled; false when it can't now. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        setUpChildren();
        setState(RefreshState.PullDownToRefresh);
        startRefreshing();
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        View old = getFooterView();
        if (old != null) {
            removeView(old);
        }
        footer = newFooter;
        footerInitialized = false;
        addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (!manualLoadMore) {
            enableLoadMore = true;
        }
        if (noMoreData) {
            newFooter.setNoMoreData(true);
        }
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        if (header == null) {
            setUpChildren();
        }
        return header;
    }
}
