// Stand-in for NIM UIKit's ContactDataAdapter (com.netease.nim.uikit.contact.core.model), NetEase's
// chat UI library that was never published: the adapter of the contacts list.
package com.netease.nim.uikit.contact.core.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts rows, each made by the view holder the item's class is bound to.
 */
public class ContactDataAdapter extends BaseAdapter {

    private final List<AbsContactItem> items = new ArrayList<>();
    private final HolderFactory factory;

    public ContactDataAdapter(HolderFactory factory) {
        this.factory = factory;
    }

    public void setItems(List<? extends AbsContactItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AbsContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return factory.isFunction(items.get(position)) ? 0 : 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactViewHolder<AbsContactItem> holder;
        if (convertView == null) {
            holder = (AbsContactViewHolder<AbsContactItem>) factory.create(items.get(position));
            convertView = holder.inflate(LayoutInflater.from(parent.getContext()));
            convertView.setTag(holder);
        } else {
            holder = (AbsContactViewHolder<AbsContactItem>) convertView.getTag();
        }
        holder.refresh(this, position, items.get(position));
        return convertView;
    }

    /** Makes the view holder for an item. */
    public interface HolderFactory {
        AbsContactViewHolder<? extends AbsContactItem> create(AbsContactItem item);

        /** Whether the item is one of the function rows above the contacts. */
        boolean isFunction(AbsContactItem item);
    }
}
