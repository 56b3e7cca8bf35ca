/*
 * Base ListView adapter over a caller-held list that inflates one layout per row and leaves
 * binding to the subclass's convert. getView obtains a ViewHolder, either reusing the one stored
 * as a recycled row's tag or inflating a new row, and then passes it with the item to convert. The
 * holder caches child views by id, so each findViewById happens once per row view.
 */
package com.selvano.android.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * YFAdapter
 * viewHolder 内部类
 */
public abstract class YFAdapter<T> extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy: clear() empties it in place.
     */
    private ArrayList data;
    private int layoutId;

    public abstract void convert(ViewHolder holder, T item);

    public YFAdapter(ArrayList data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    public void clear() {
        if (data != null)
            data.clear();
        notifyDataSetChanged();
    }

    public void setData(ArrayList data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reads as empty rather than failing.
        return data != null ? data.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return (T) data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(parent.getContext(), convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getRootView();
    }

    public static class ViewHolder {
        private SparseArray<View> views;
        private int position;
        private View itemView;
        private Context context;

        private ViewHolder(Context context, ViewGroup parent, int layoutId) {
            this.context = context;
            this.views = new SparseArray<>();
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // Storing the holder as the tag is what lets get() find it again when ListView
            // recycles this row.
            itemView.setTag(this);
            this.itemView = itemView;
        }

        public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder(context, parent, layoutId);
            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.itemView = convertView;
            }
            // Position is reset on every bind because a recycled holder still carries the value
            // from its previous row.
            holder.position = position;
            return holder;
        }

        public View getRootView() {
            return itemView;
        }

        public View getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            View view = getView(viewId);
            // Ids that are missing or are not TextViews are ignored; returning this allows chained
            // calls.
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }
    }
}
