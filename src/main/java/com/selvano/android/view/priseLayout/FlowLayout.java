/*
 * Lays out avatar images in rows that wrap onto new lines, with each image pulled left by spacing
 * pixels (20 by default) so neighbours overlap. setUrls, setOneUrls and setFavorts rebuild one
 * inflated ImageView per URL, and tapping an image reports the uid of the FavortItem at the same
 * index. onMeasure and onLayout share one wrap rule: a child starts a new row when its width plus
 * margins no longer fits inside the padding. onLayout stores the rows and their heights in rows
 * and rowHeights before it positions the children, and setFlag reverses the order within each row.
 */
package com.selvano.android.view.priseLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvano.android.R;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.zfriendsycircle.bean.FavortItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private ItemOnClickListener listener = null;
    /**
     * Image URLs, one child per entry. setFavorts fills it from the avatars, while setUrls and
     * setOneUrls write it directly.
     */
    private List urls = new ArrayList();
    private boolean reverse = false;
    private int spacing = 20;
    private Context context;
    private List<FavortItem> favorts = new ArrayList(10);
    /**
     * Rebuilt on every onLayout. rows holds each row's child list and rowHeights holds the height
     * at the same index.
     */
    private List rows = new ArrayList();
    private List rowHeights = new ArrayList();

    public interface ItemOnClickListener {
        void onItemClick(String uid);
    }

    public FlowLayout(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Returning MarginLayoutParams for XML-inflated children is what lets onMeasure and
        // onLayout cast each child's params to read its margins.
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    public List<FavortItem> getFavortList() {
        return this.favorts;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int widthDimension, int heightDimension) {
        this.rows.clear();
        this.rowHeights.clear();
        int width = getWidth();
        // The first row's height starts at 12dp, so a row of smaller children still takes at least
        // that much.
        int realHeight = UiUtil.dipToPixelsWithContext(getContext(), 12);
        List row = new ArrayList();
        int count = getChildCount();
        int realWidth = 0;

        int numberOfRows;
        int spa2;
        for(int currentRowWidth = 0; currentRowWidth < count; ++currentRowWidth) {
            View paddingLeft = this.getChildAt(currentRowWidth);
            MarginLayoutParams childWidth = (MarginLayoutParams)paddingLeft.getLayoutParams();
            int abortPosition = paddingLeft.getMeasuredWidth();
            numberOfRows = paddingLeft.getMeasuredHeight();
            // The break does not check visibility, so GONE children still use up width here. If
            // the first child alone is wider than the space, an empty 12dp row is recorded before
            // it.
            if(abortPosition + realWidth + childWidth.leftMargin + childWidth.rightMargin > width - this.getPaddingRight() - this.getPaddingLeft()) {
                this.rowHeights.add(realHeight);
                this.rows.add(row);
                row = new ArrayList();
                realWidth = 0;
                realHeight = childWidth.topMargin + numberOfRows + childWidth.bottomMargin;
            }

            // The cursor advances by width plus margins minus spacing; with spacing 20 and 60px
            // children, the second child starts at 40 and overlaps the first by 20.
            realWidth += abortPosition + childWidth.leftMargin + childWidth.rightMargin - this.spacing;
            spa2 = Math.max(realHeight, numberOfRows + childWidth.topMargin + childWidth.bottomMargin);
            realHeight = spa2;
            row.add(paddingLeft);
        }

        // The last row is recorded even when there are no children, so rows is never empty after
        // this.
        this.rowHeights.add(realHeight);
        this.rows.add(row);
        realWidth = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        numberOfRows = this.rows.size();

        for(spa2 = 0; spa2 < numberOfRows; ++spa2) {
            List spaceCount = (List)this.rows.get(spa2);
            int rowChildCount = ((Integer)this.rowHeights.get(spa2)).intValue();
            // The reversal works in place on lists rebuilt each pass, so it does not build up
            // across layouts; each row's last child then lands leftmost.
            if(this.reverse) {
                Collections.reverse(spaceCount);
            }

            for(int j = 0; j < spaceCount.size(); ++j) {
                View child = (View)spaceCount.get(j);
                if(child.getVisibility() != GONE) {
                    MarginLayoutParams childParams = (MarginLayoutParams)child.getLayoutParams();
                    int left2 = childParams.leftMargin + realWidth;
                    int top2 = childParams.topMargin + paddingTop;
                    child.layout(left2, top2, left2 + child.getMeasuredWidth(), top2 + child.getMeasuredHeight());
                    realWidth += child.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin - this.spacing;
                }
            }

            realWidth = this.getPaddingLeft();
            // Each row starts again at the left padding and moves down by its recorded height.
            paddingTop += rowChildCount;
        }

    }

    @Override
    protected void onMeasure(int paramInt1, int paramInt2) {
        int tempHeight = 0;
        // Children are measured first because the loop reads their measured sizes; the value
        // super.onMeasure sets is replaced by setMeasuredDimension below.
        measureChildren(paramInt1, paramInt2);
        super.onMeasure(paramInt1, paramInt2);
        int widthMode = MeasureSpec.getMode(paramInt1);
        int widthSize = MeasureSpec.getSize(paramInt1);
        int heightMode = MeasureSpec.getMode(paramInt2);
        int heightSize = MeasureSpec.getSize(paramInt2);
        int realHeight = UiUtil.dipToPixelsWithContext(getContext(), 12);
        int realWidth = 0;
        int tempWidth = 0;
        int count = getChildCount();

        for (int line = 0; line < count; line++) {
            View childView = getChildAt(line);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();

            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // With 200px available, spacing 20 and 60px children, the cursor reads 40, 80, 120 and
            // 160, and the fifth child gives 220 > 200, so four fit per row.
            int nextWidth = realWidth + childWidth;
            // Wrapping here subtracts spacing after each child, matching onLayout.
            if (nextWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                realHeight += tempHeight;
                tempWidth = Math.max(tempWidth, realWidth);

                tempHeight = childHeight;
                realWidth = childWidth - spacing;
            } else {
                tempHeight = Math.max(tempHeight, childHeight);
                realWidth = nextWidth - spacing;
            }
            if (line == count - 1) {
                tempWidth = Math.max(realWidth, tempWidth);
                realHeight += tempHeight;
            }
        }

        // Total height is 12dp, plus each row's tallest child, plus another 12dp.
        realHeight = realHeight + UiUtil.dipToPixelsWithContext(getContext(), 12);
        // Width always takes the spec size, whatever its mode; height uses the computed total
        // unless the spec is EXACTLY.
        setMeasuredDimension(widthSize, heightMode == View.MeasureSpec.EXACTLY ? heightSize : realHeight);
    }

    /**
     * Derives urls from the avatars in order, so urls and favorts line up by index before the
     * views are rebuilt.
     */
    public void setFavorts(List<FavortItem> favorts) {
        this.favorts.clear();
        this.urls.clear();
        this.favorts.addAll(favorts);
        Iterator iterator = this.favorts.iterator();

        while(iterator.hasNext()) {
            FavortItem favortItem = (FavortItem)iterator.next();
            this.urls.add(favortItem.getAvatar());
        }

        this.updateViews();
    }

    /**
     * Only stores the flag; it takes effect on the next layout pass, as setSpWidth's value does.
     */
    public void setFlag(boolean reverse) {
        this.reverse = reverse;
    }

    public void setItemOnclick(ItemOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends one URL and rebuilds every child. favorts is untouched, so it must already hold an
     * item at the new index for the click binding.
     */
    public void setOneUrls(String url) {
        this.urls.add(url);
        this.updateViews();
    }

    public void setSpWidth(int width) {
        this.spacing = width;
    }

    public void setUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        this.updateViews();
    }

    private void notifyItemClick(String s, View view) {
        // Requires setItemOnclick to have been called before any tap reaches here.
        this.listener.onItemClick(s);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }

    private void updateViews() {
        // All children are discarded and re-inflated on every call.
        this.removeAllViews();

        for(int index = 0; index < this.urls.size(); ++index) {
            // Inflating with this as parent but unattached gives the child MarginLayoutParams from
            // generateLayoutParams; the layout's root is cast to ImageView below.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_zan_way, this, false);
            this.addView(view);
        ImageView imagView = (ImageView) view;


        CommonUtil.loadPlaceholderImage(imagView, (String) this.urls.get(index), context);
        if (((String) this.urls.get(index)).contains("drawable://")){
            imagView.setScaleX(0.6f);
            imagView.setScaleY(0.6f);
        }
        // The uid is read once here, so favorts must hold an item at this index, and later edits
        // to favorts reach the listener only after a rebuild.
        final String uid = favorts.get(index).getUid();
        view.setOnClickListener(v -> {
            notifyItemClick(uid, v);
        });
    }

    }


}
