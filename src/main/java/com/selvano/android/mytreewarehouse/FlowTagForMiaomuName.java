/*
 * Lays out tag views as a flow grouped into sections, where each run of consecutive tags sharing a
 * key starts on a fresh row and sections are separated by the larger row spacing. setTags replaces
 * the tag list and inflates one TextView per tag in the same order, so child i matches tags entry
 * i, and onMeasure and onLayout both rely on that match to find each child's key. Both passes walk
 * the children in order, wrapping when the row is full or the key changes. The Y of the first tag
 * of each key is stored so scrollToTag can scroll an enclosing ScrollView to that section.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.view.ViewConfigurationCompat;

import com.selvano.android.R;
import com.selvano.android.util.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 流式标签布局
 */

public class FlowTagForMiaomuName extends ViewGroup {
    private int touchSlop;
    /**
     * Copy of the entries passed to setTags, indexed in step with the child views; null until the
     * first setTags call.
     */
    private List tags;
    private List pendingTags = new ArrayList(10);
    private int top;
    private int bottom;
    private Scroller scroller;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int rowSpacing;

    public FlowTagForMiaomuName(Context context) {
        super(context, null);
    }

    public FlowTagForMiaomuName(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Maps a key to the Y of the first tag carrying it; later tags with the same key are not
     * stored, because setTags checks containsKey before adding.
     */
    private HashMap tagPositions = new HashMap<String,Integer>(10);

    public FlowTagForMiaomuName(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(getContext());
        // The three spacings are read by index from the styleable array, falling back to 10dp
        // horizontal, 5dp vertical and 15dp between sections.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowTagForMiaomuName);
        horizontalSpacing = array.getDimensionPixelSize(0, UiUtil.dipToPixelsWithContext(context, 10));
        verticalSpacing = array.getDimensionPixelSize(2, UiUtil.dipToPixelsWithContext(context, 5));
        rowSpacing=array.getDimensionPixelSize(1, UiUtil.dipToPixelsWithContext(context, 15));
        array.recycle();
        // Measure the touch slop distance.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
    }

    /**
     * The clicked view is not used; only the tag's text reaches the listener, and a null listener
     * makes the click do nothing.
     */
    private static void dispatchClick(onClick onClick, FlowTagForMiaomuName.EnteryFlow t, View child) {
        if (onClick != null) {
            onClick.onTagClick(t.text);
        }
    }

    private void recordTagPosition(EnteryFlow t, TextView child) {
        tagPositions.put(t.key, (int) child.getY());
    }

    /**
     * Does nothing for a key that the last setTags call did not record; otherwise smooth-scrolls
     * the given ScrollView vertically to the stored Y, which is measured from this layout's own
     * top.
     */
    public void scrollToTag(String key, ScrollView sv) {
        if(tagPositions.get(key)==null){
            return;
        }
        sv.smoothScrollTo(0, (int)tagPositions.get(key));
    }

    /**
     * A child goes on a new row when its right edge plus horizontal spacing would pass r or when
     * its key differs from the previous one; a row's bottom is
     * sectionCount*(rowSpacing-verticalSpacing) + lineY*(height+verticalSpacing). Example with
     * spacings 10/5/15 px and height 40: the first tag is row 1 of section 0, bottom 45, top 5; a
     * second-section tag on row 2 gets bottom 10 + 2*45 = 100 and top 60, a 15 px gap below the
     * first row.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        View child;
        int lineHeight = 0;
        int sectionCount=-1;
        String oldKey="";
        int lineY = 0;
        int lineX = 0;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            // Row offsets use each child's own height, so rows line up only when all tags measure
            // the same height.
            lineHeight=child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            int cr=lineX+childWidth;
            // a new key always starts a new row
            if (cr + horizontalSpacing > r||!oldKey.equals(((EnteryFlow) tags.get(i)).key)) {
                // lineX holds the right edge of the child just placed; on a new row it restarts at
                // this child's width, so its left edge is 0.
                lineX = childWidth;
                lineY ++;
            }else{
                lineX=cr;
            }
            if(!oldKey.equals(((EnteryFlow) tags.get(i)).key)){
                oldKey=((EnteryFlow) tags.get(i)).key;
                sectionCount++;
            }
            int firstRowOffset=rowSpacing-verticalSpacing;
            int childOffset = firstRowOffset*sectionCount+lineY * (lineHeight + verticalSpacing);
            child.layout(lineX - childWidth, childOffset - lineHeight, lineX, childOffset);
            // Adds the gap before the next child: after a 50 px tag at 0, lineX becomes 60, so a
            // 40 px tag stays on the row if 60+40+10 does not exceed r and is placed at 60..100.
            lineX += horizontalSpacing;
        }
        // top of the first child and bottom of the last child
        if (count > 0) {
            top = getChildAt(0).getTop();
            bottom = getChildAt(getChildCount() - 1).getBottom();
        }
    }

    /**
     * Width is always the full spec size; height is computed only when the mode is not EXACTLY, by
     * replaying the row and section breaks with lineX as the space left in the row. A child fits
     * when its width is at most that space and its key matches the previous one. Example: a
     * single-row, single-section list takes lineY from 1 to 2 and sectionCount to 0, giving height
     * 2h + verticalSpacing.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        int resultH = MeasureSpec.getSize(heightMeasureSpec);

        int specSizeW = MeasureSpec.getSize(widthMeasureSpec);
        if (specModeH != MeasureSpec.EXACTLY) {
            int lineY = 1;
            int lineX = specSizeW;
            View child;

            int count = getChildCount();
            // No children measures as height 0.
            if (count <= 0) {
                resultH = 0;
            } else {
                String oldKey="";
                int sectionCount=-1;
                for (int i = 0; i < count; i++) {
                    child = getChildAt(i);
                    int width = child.getMeasuredWidth();
                    if (width <= lineX && oldKey.equals(((EnteryFlow) tags.get(i)).key)) {
                        lineX=lineX-width-horizontalSpacing;
                    } else {
                        lineY++;
                        lineX=specSizeW-width-horizontalSpacing;
                    }
                    if(!oldKey.equals(((EnteryFlow) tags.get(i)).key)){
                        oldKey=((EnteryFlow) tags.get(i)).key;
                        sectionCount++;
                    }

                }
                // Every row is counted at the first child's height.
                resultH = lineY * getChildAt(0).getMeasuredHeight() + (lineY - 1) * verticalSpacing+(rowSpacing-verticalSpacing)*sectionCount;
            }
        }
        setMeasuredDimension(specSizeW, resultH);
    }

    /**
     * 设置字签
     *
     * @param tags 字签列表
     */
    public void setTags(List<EnteryFlow> tags, final onClick onClick) {
        // The list is created once and reused, and the entries are copied into it, so later
        // changes to the caller's list do not alter the layout.
        if (this.tags == null) {
            this.tags = new ArrayList(20);
        }
        // The tag list, the child views and the stored positions are all replaced, so a second
        // call shows only the new tags.
        this.tags.clear();
        this.tags.addAll(tags);
        removeAllViews();
        tagPositions.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (tags != null) {
            for (final EnteryFlow t : tags) {
                // Each tag gets its own TextView inflated without a parent; the click lambda
                // captures the entry so the listener receives that tag's text.
                final TextView add2 = (TextView) inflater.inflate(R.layout.tag_forlist_tag_textview, null);
                add2.setText(t.text);
                add2.setOnClickListener(v -> {
                    dispatchClick(onClick, t, v);
                });
                addView(add2);
                // The first tag of each key gets a placeholder entry from getY before layout,
                // which also stops later tags with that key from being recorded; the posted call
                // reads getY again later on the UI thread, once the view has been placed.
                if (!tagPositions.containsKey(t.key)) {
                    tagPositions.put(t.key, (int)add2.getY());
                    add2.post(() -> {
                        recordTagPosition(t, add2);
                    });
                }
            }
        }
    }

    /**
     * Receives the text of the tapped tag.
     */
    public interface onClick {
        void onTagClick(String tag);
    }

    /**
     * One tag: text is shown and reported on click, and key groups consecutive tags into one
     * section.
     */
    public static class EnteryFlow{
        public EnteryFlow(String t,String k){
            this.text=t;
            this.key=k;
        }
        public String text;
        public String key;
    }
}
