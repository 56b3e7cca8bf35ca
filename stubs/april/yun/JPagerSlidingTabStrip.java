// Stand-in for JPagerSlidingTabStrip (april.yun), which no registry here serves. Written from the
// app's calls, on androidx ViewPager.
package april.yun;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import april.yun.other.JTabStyleDelegate;

/**
 * A scrolling row of tabs, one per page title of the bound ViewPager. The current tab is drawn in
 * the selected colour with a bar under it; tapping a tab turns the pager. Each tab can carry a
 * badge set with b. The look comes from getTabStyleDelegate().
 */
public class JPagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final JTabStyleDelegate style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager pager;
    private int currentPosition;
    private float currentPositionOffset;

    public JPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public JPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        style = new JTabStyleDelegate(this);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public JTabStyleDelegate getTabStyleDelegate() {
        return style;
    }

    /** Binds the strip to a pager whose adapter is set, and builds one tab per page. */
    public void bindViewPager(ViewPager viewPager) {
        this.pager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                if (position < tabsContainer.getChildCount()) {
                    scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabsContainer.addView(newTab(i, adapter.getPageTitle(i)));
        }
        if (style.selectedTab > 0 && style.selectedTab < adapter.getCount()) {
            viewPager.setCurrentItem(style.selectedTab, false);
        }
        currentPosition = viewPager.getCurrentItem();
        updateTabStyles();
    }

    private View newTab(int position, CharSequence title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView text = new TextView(getContext());
        text.setText(title == null ? "" : title);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine();
        tab.addView(text, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView badge = new TextView(getContext());
        badge.setTextColor(0xFFFFFFFF);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setVisibility(GONE);
        GradientDrawable badgeShape = new GradientDrawable();
        badgeShape.setColor(0xFFff4444);
        badgeShape.setCornerRadius(dp(8));
        badge.setBackground(badgeShape);
        tab.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tab.setOnClickListener(v -> {
            if (pager != null) {
                pager.setCurrentItem(position);
            }
        });
        return tab;
    }

    /**
     * Shows a badge on a tab: a number when num is above 0, a dot when it is below 0, nothing at 0.
     */
    public void setPromptNum(int index, int num) {
        if (index < 0 || index >= tabsContainer.getChildCount()) {
            return;
        }
        TextView badge = (TextView) ((FrameLayout) tabsContainer.getChildAt(index)).getChildAt(1);
        if (num == 0) {
            badge.setVisibility(GONE);
            return;
        }
        badge.setVisibility(VISIBLE);
        if (num > 0) {
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setMinWidth(dp(16));
            badge.setMinHeight(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
        } else {
            badge.setText("");
            badge.setMinWidth(dp(8));
            badge.setMinHeight(dp(8));
            badge.setPadding(0, 0, 0, 0);
        }
    }

    /** Applies the style delegate to every tab; the selected tab gets the selected colour. */
    public void updateTabStyles() {
        int selected = pager == null ? -1 : pager.getCurrentItem();
        int padding = style.tabPaddingPx >= 0 ? style.tabPaddingPx : dp(12);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(i);
            TextView text = (TextView) tab.getChildAt(0);
            boolean isSelected = i == selected;
            text.setTextColor(isSelected ? style.selectedTextColor : style.textColor);
            text.setTypeface(null, isSelected && style.selectedBold ? Typeface.BOLD : Typeface.NORMAL);
            if (style.textSizePx > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSizePx);
            } else {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            tab.setPadding(padding, 0, padding, 0);
            tab.setMinimumWidth(style.tabMinWidthPx);
            if (style.tabBackgroundRes != 0) {
                tab.setBackgroundResource(style.tabBackgroundRes);
            } else if (style.pressedColor != 0) {
                StateListDrawable background = new StateListDrawable();
                background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(style.pressedColor));
                tab.setBackground(background);
            } else {
                tab.setBackground(null);
            }
            LinearLayout.LayoutParams params = style.shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tab.setLayoutParams(params);
        }
        invalidate();
    }

    private void scrollToChild(int position, int offset) {
        if (position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= style.scrollOffsetPx >= 0 ? style.scrollOffsetPx : dp(52);
        }
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        if (style.frameColor != 0) {
            float stroke = Math.max(1, dp(1));
            rect.set(stroke / 2, stroke / 2, tabsContainer.getWidth() - stroke / 2, height - stroke / 2);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.frameFillColor);
            canvas.drawRoundRect(rect, dp(4), dp(4), paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(style.frameColor);
            canvas.drawRoundRect(rect, dp(4), dp(4), paint);
            paint.setStyle(Paint.Style.FILL);
        }
        if (style.dividerColor != 0) {
            paint.setColor(style.dividerColor);
            for (int i = 0; i < count - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawRect(tab.getRight(), style.dividerPadding, tab.getRight() + Math.max(1, dp(1)),
                        height - style.dividerPadding, paint);
            }
        }
        if (style.indicatorColor != 0) {
            View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
            float left = current.getLeft();
            float right = current.getRight();
            if (currentPositionOffset > 0f && currentPosition < count - 1) {
                View next = tabsContainer.getChildAt(currentPosition + 1);
                left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
                right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
            }
            if (style.indicatorWidth > 0 && style.indicatorWidth < right - left) {
                float center = (left + right) / 2f;
                left = center - style.indicatorWidth / 2f;
                right = center + style.indicatorWidth / 2f;
            }
            int barHeight = style.indicatorHeight >= 0 ? style.indicatorHeight : dp(2);
            rect.set(left, height - barHeight, right, height);
            paint.setColor(style.indicatorColor);
            float corner = style.roundIndicator ? barHeight / 2f : 0f;
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
    }
}
