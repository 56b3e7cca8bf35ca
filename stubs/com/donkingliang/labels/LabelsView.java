// Stand-in for LabelsView (com.donkingliang:LabelsView), which no registry here serves.
// Written from the app's calls: a wrapping row of text labels that can be tapped and selected.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays its labels out left to right and wraps to a new line when a row is full. Each label is a
 * TextView built in code; its data item is kept so clicks and selections can hand it back.
 */
public class LabelsView extends ViewGroup {

    /** How labels may be selected. */
    public enum SelectType {
        /** Labels can't be selected; they only report clicks. */
        NONE,
        /** At most one label is selected; tapping it again clears it. */
        SINGLE,
        /** Exactly one label stays selected once one is picked; tapping it again keeps it. */
        SINGLE_IRREVOCABLY,
        /** Any number of labels, up to the max set with setMaxSelect. */
        MULTI
    }

    /** Gives the text shown for one data item. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /** Told when a label is tapped. */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /** Told when a label becomes selected or unselected. */
    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> labelData = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private int wordMargin;
    private int lineMargin;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wordMargin = dp(8);
        lineMargin = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Replaces all labels. The provider gives each label's text; the selection is cleared.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        selected.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel(i);
            labelData.add(data);
            label.setText(provider.getLabelText(label, i, data));
            addView(label);
        }
    }

    private TextView newLabel(int position) {
        TextView label = new TextView(getContext());
        label.setPadding(dp(10), dp(5), dp(10), dp(5));
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#00ae66"), Color.parseColor("#666666")}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, roundRect("#e5f7ef", "#00ae66"));
        background.addState(new int[]{}, roundRect("#f5f5f5", "#f5f5f5"));
        label.setBackground(background);
        label.setOnClickListener(v -> onLabelTapped((TextView) v, position));
        return label;
    }

    private GradientDrawable roundRect(String fill, String stroke) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(dp(3));
        shape.setColor(Color.parseColor(fill));
        shape.setStroke(Math.max(1, dp(0.5f)), Color.parseColor(stroke));
        return shape;
    }

    private void onLabelTapped(TextView label, int position) {
        if (selectType != SelectType.NONE) {
            boolean isSelected = selected.contains(position);
            if (isSelected) {
                if (selectType != SelectType.SINGLE_IRREVOCABLY) {
                    setSelected(position, false);
                }
            } else if (selectType == SelectType.MULTI) {
                if (maxSelect <= 0 || selected.size() < maxSelect) {
                    setSelected(position, true);
                }
            } else {
                for (Integer other : new ArrayList<>(selected)) {
                    setSelected(other, false);
                }
                setSelected(position, true);
            }
        }
        if (clickListener != null) {
            clickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    private void setSelected(int position, boolean select) {
        if (position < 0 || position >= getChildCount() || selected.contains(position) == select) {
            return;
        }
        if (select) {
            selected.add(position);
        } else {
            selected.remove(Integer.valueOf(position));
        }
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labelData.get(position), select, position);
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType == null ? SelectType.NONE : selectType;
        clearAllSelect();
    }

    public SelectType getSelectType() {
        return selectType;
    }

    /** Caps how many labels MULTI mode lets the user select; 0 means no cap. */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /** Selects the labels at these positions, replacing the current selection. */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) {
            list.add(position);
        }
        setSelects(list);
    }

    /** Selects the labels at these positions, replacing the current selection. */
    public void setSelects(List<Integer> positions) {
        if (selectType == SelectType.NONE) {
            return;
        }
        clearAllSelect();
        for (Integer position : positions) {
            if (position == null) {
                continue;
            }
            if (selectType != SelectType.MULTI && !selected.isEmpty()) {
                break;
            }
            if (selectType == SelectType.MULTI && maxSelect > 0 && selected.size() >= maxSelect) {
                break;
            }
            setSelected(position, true);
        }
    }

    /** Positions of the selected labels, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    /** Data items of the selected labels, in label order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<Integer> positions = new ArrayList<>(selected);
        Collections.sort(positions);
        List<T> result = new ArrayList<>();
        for (Integer position : positions) {
            result.add((T) labelData.get(position));
        }
        return result;
    }

    /** Clears the selection. */
    public void clearAllSelect() {
        for (Integer position : new ArrayList<>(selected)) {
            setSelected(position, false);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int needed = lineWidth == 0 ? w : lineWidth + wordMargin + w;
            if (!unbounded && lineWidth > 0 && needed > available) {
                totalHeight += (firstLine ? 0 : lineMargin) + lineHeight;
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        if (lineWidth > 0) {
            totalHeight += (firstLine ? 0 : lineMargin) + lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
