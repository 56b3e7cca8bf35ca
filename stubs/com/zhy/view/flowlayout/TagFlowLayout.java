// Stand-in for zhy FlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout of tags from a
// TagAdapter; a tap reports the tag and toggles its selection (up to a maximum count).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/** Tag cloud with click and selection callbacks. */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    /** Told when a tag is tapped; the return value is not used. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Told the selected positions after every change. */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            maxSelectCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /** How many tags may be selected: -1 any number, 0 none, 1 one (a new tap moves it). */
    public void setMaxSelectCount(int count) {
        if (selected.size() > count && count >= 0) {
            selected.clear();
        }
        this.maxSelectCount = count;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's tags, with its preselected positions selected. */
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        selected.clear();
        rebuild();
    }

    /** The selected positions (a copy). */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    void onAdapterChanged() {
        selected.clear();
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final FrameLayout holder = new FrameLayout(getContext());
            ViewGroup.LayoutParams viewParams = tagView.getLayoutParams();
            MarginLayoutParams holderParams;
            if (viewParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) viewParams;
                holderParams = new MarginLayoutParams(margins.width, margins.height);
                holderParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            } else if (viewParams != null) {
                holderParams = new MarginLayoutParams(viewParams.width, viewParams.height);
            } else {
                holderParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            tagView.setLayoutParams(new FrameLayout.LayoutParams(
                    holderParams.width == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    holderParams.height == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
            holder.addView(tagView);
            addView(holder, holderParams);
            tagView.setDuplicateParentStateEnabled(true);
            if (preChecked.contains(i)) {
                setChecked(i, tagView, true);
            }
            final int position = i;
            holder.setClickable(true);
            holder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, tagView);
                    if (onTagClickListener != null) {
                        // This stub gives the listener the adapter's tag view. The library gives
                        // it the TagView container that wraps that view.
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void toggle(int position, View tagView) {
        if (selected.contains(position)) {
            setChecked(position, tagView, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            setChecked(previous, tagViewAt(previous), false);
            setChecked(position, tagView, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(position, tagView, true);
        } else {
            return;
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    private View tagViewAt(int position) {
        return ((ViewGroup) getChildAt(position)).getChildAt(0);
    }

    private void setChecked(int position, View tagView, boolean checked) {
        // The stub marks the tag view itself as selected (state_selected). In the library, the
        // TagView container is Checkable and sets state_checked, which the tag view takes on
        // through duplicate parent state, so selectors keyed on state_checked do not change in
        // this stub.
        tagView.setSelected(checked);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, tagView);
        } else {
            selected.remove(position);
            adapter.unSelected(position, tagView);
        }
    }
}
