// Stand-in for JTabStyleDelegate of JPagerSlidingTabStrip (april.yun), which no registry here serves.
// Meanings of its setters follow the app's own comments beside the calls.
package april.yun.other;

import april.yun.JPagerSlidingTabStrip;

/**
 * Holds the look of a JPagerSlidingTabStrip. Every setter returns the delegate for chaining and
 * restyles the strip at once.
 */
public class JTabStyleDelegate {
    private final JPagerSlidingTabStrip strip;

    public int selectedTab;
    public int indicatorColor = 0xFF00ae66;
    public int indicatorHeight = -1;
    public int indicatorWidth;
    public boolean roundIndicator;
    public int textSizePx = -1;
    public int tabBackgroundRes;
    public int textColor = 0xFF666666;
    public int selectedTextColor = 0xFF00ae66;
    public boolean selectedBold;
    public int pressedColor;
    public int dividerColor;
    public int dividerPadding;
    public int tabPaddingPx = -1;
    public int tabMinWidthPx;
    public boolean shouldExpand;
    public int scrollOffsetPx = -1;
    public int frameColor;
    public int frameFillColor;

    public JTabStyleDelegate(JPagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    private JTabStyleDelegate changed() {
        strip.updateTabStyles();
        return this;
    }

    /** The tab selected when the pager is bound. */
    public JTabStyleDelegate setCurrentPosition(int index) {
        selectedTab = index;
        return changed();
    }

    /** Colour of the bar under the current tab; 0 draws no bar. */
    public JTabStyleDelegate setIndicatorColor(int color) {
        indicatorColor = color;
        return changed();
    }

    /** Height of the bar under the current tab, in px. */
    public JTabStyleDelegate setIndicatorHeight(int px) {
        indicatorHeight = px;
        return changed();
    }

    /** Width of the bar under the current tab, in px; 0 makes it as wide as the tab. */
    public JTabStyleDelegate setIndicatorWidth(int px) {
        indicatorWidth = px;
        return changed();
    }

    /** Whether the bar under the current tab has round ends. */
    public JTabStyleDelegate setIndicatorRound(boolean round) {
        roundIndicator = round;
        return changed();
    }

    /** Tab text size, in px. */
    public JTabStyleDelegate setTabTextSize(int px) {
        textSizePx = px;
        return changed();
    }

    /** Background drawable resource of each tab. */
    public JTabStyleDelegate setTabBackground(int drawableRes) {
        tabBackgroundRes = drawableRes;
        return changed();
    }

    /** Text colour of the tabs that are not selected; 0 keeps the current colour. */
    public JTabStyleDelegate setTabTextColor(int color) {
        if (color != 0) {
            textColor = color;
        }
        return changed();
    }

    /** Text colour of the selected tab; 0 keeps the current colour. */
    public JTabStyleDelegate setSelectedTabTextColor(int color) {
        if (color != 0) {
            selectedTextColor = color;
        }
        return changed();
    }

    /** Whether the selected tab's text is bold. */
    public JTabStyleDelegate setSelectedTabTextBold(boolean bold) {
        selectedBold = bold;
        return changed();
    }

    /** Colour a tab shows while pressed; 0 shows none. */
    public JTabStyleDelegate setTabPressedColor(int color) {
        pressedColor = color;
        return changed();
    }

    /** Colour of the lines between tabs; 0 draws none. */
    public JTabStyleDelegate setDividerColor(int color) {
        dividerColor = color;
        return changed();
    }

    /** Space above and below the lines between tabs, in px. */
    public JTabStyleDelegate setDividerPadding(int px) {
        dividerPadding = px;
        return changed();
    }

    /** Left and right padding of each tab, in px. */
    public JTabStyleDelegate setTabPadding(int px) {
        tabPaddingPx = px;
        return changed();
    }

    /** Smallest width of a tab, in px. */
    public JTabStyleDelegate setTabMinWidth(int px) {
        tabMinWidthPx = px;
        return changed();
    }

    /** Whether the tabs share the strip's width equally. */
    public JTabStyleDelegate setShouldExpand(boolean expand) {
        shouldExpand = expand;
        return changed();
    }

    /** How far, in px, the current tab is kept from the strip's left edge when scrolling. */
    public JTabStyleDelegate setScrollOffset(int px) {
        scrollOffsetPx = px;
        return changed();
    }

    /** Outline colour and fill colour drawn around the whole strip. */
    public JTabStyleDelegate setFrameColor(int frameColor, int fillColor) {
        this.frameColor = frameColor;
        this.frameFillColor = fillColor;
        return changed();
    }
}
