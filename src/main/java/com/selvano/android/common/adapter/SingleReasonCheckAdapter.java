/*
 * Shows each order rejection or cancellation reason as a row with its text and a checkbox that
 * mirrors the entry's check flag. getView inflates a row only when none is handed in for reuse and
 * keeps its two views in a ViewHolder set as the row's tag. The adapter keeps the caller's list
 * itself, so changes to the entries' flags appear on the next redraw.
 */
package com.selvano.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.common.bean.RefuseReasonGetEntity;

import java.util.List;

/**
 * Single-choice list of order rejection or cancellation reasons.
 */
public class SingleReasonCheckAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Context context;

    /**
     * The reasons to choose from, shown by their text.
     */
    private List<RefuseReasonGetEntity.ListBean> list;

    private boolean checkable;

    public SingleReasonCheckAdapter(Context context, List<RefuseReasonGetEntity.ListBean> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;


    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        // A null view means no row is free for reuse; otherwise the ViewHolder saved in its tag
        // saves repeating findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.item_single_dispatching_check, null);
            holder = new ViewHolder();
            holder.nameText = (TextView) view.findViewById(R.id.nameText);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.nameText.setText(list.get(position).getValue());

        // Both branches set the state, so a reused row never keeps the previous reason's check
        // mark.
        if (list.get(position).isCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return view;
    }

    public static class ViewHolder {
        TextView nameText;
        CheckBox checkBox;
    }

}
