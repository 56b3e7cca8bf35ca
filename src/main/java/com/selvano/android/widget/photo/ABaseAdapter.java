/*
 * Base list adapter that keeps its own copy of the items and gives an AdapterView the count, the
 * item and a position-based id, leaving getView to subclasses. replaceItems swaps the whole
 * contents and refreshes the attached views.
 */
package com.selvano.android.widget.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ABaseAdapter<T> extends BaseAdapter {

    public String tag = ABaseAdapter.class.getSimpleName();

    protected List items = new ArrayList();

    protected LayoutInflater inflater;

    protected Context context;

    /**
     * The given list is copied, so later changes to the caller's list do not reach the adapter,
     * and null gives an empty adapter. context must be non-null for the inflater lookup.
     */
    public ABaseAdapter(List items, Context context) {
        if (items != null) this.items.addAll(items);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Context getContext() {
        return context;
    }

    public List getItems() {
        return items == null ? new ArrayList() : items;
    }

    public void replaceItems(List items) {
        if (items == null) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
