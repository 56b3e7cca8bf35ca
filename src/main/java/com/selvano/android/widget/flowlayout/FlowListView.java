/*
 * Flow layout whose children come from a FlowAdapter. Setting the adapter registers this view as
 * its change listener, and every change removes all children and rebuilds one view per item.
 */
package com.selvano.android.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FlowListView extends FlowLayout implements FlowAdapter.OnDataChangedListener {

    protected FlowAdapter adapter;

    public FlowListView(Context context) {
        super(context);
    }

    public FlowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void populateViews() {
        removeAllViews();
        if (adapter == null) {
            throw new RuntimeException("adapter cannot be empty");
        }
        final int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View itemView = adapter.createView(this, adapter.getItem(i), i);
            // Each view is tagged with its data item, so getTag on the view returns that item.
            itemView.setTag(adapter.getItem(i));
            adapter.bindView(itemView, adapter.getItem(i), i);
            addView(itemView);
        }
    }

    @Override
    public void onChanged() {
        populateViews();
    }

    public void setAdapter(FlowAdapter adapter) {
        this.adapter = adapter;
        // Because this view registers before populating, any later setData on the adapter rebuilds
        // it.
        adapter.setOnDataChangedListener(this);
        populateViews();
    }
}
