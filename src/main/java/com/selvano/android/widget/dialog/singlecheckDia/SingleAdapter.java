/*
 * Draws each Bean of a shared list as a row with its name, a checkbox mirroring the Bean's checked
 * flag, a divider and a location warning. Rows are recycled through a ViewHolder kept in the
 * view's tag, so each getView call must reset every view's state from the Bean instead of relying
 * on what the recycled row showed. The constructor keeps the caller's list itself, so whoever owns
 * it changes flags and then calls notifyDataSetChanged to redraw the rows.
 */
package com.selvano.android.widget.dialog.singlecheckDia;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jc.mycommonbase.R;

import java.util.ArrayList;

public class SingleAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList items;
    private Context context;

    public SingleAdapter(Context context, ArrayList items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    public static class ViewHolder {
        TextView nameText;
        View divider;
        CheckBox checkBox;

        TextView locationText;
        TextView numberText;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the Bean if the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflates and looks up the child views only for a fresh row; a recycled row already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_single, null);
            holder = new ViewHolder();

            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.divider = convertView.findViewById(R.id.divider01);
            holder.numberText = (TextView) convertView.findViewById(R.id.miaopupinzhong_number);
            holder.locationText = (TextView) convertView.findViewById(R.id.miaopuloca_number);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(((Bean) items.get(position)).getWarehouseName());

        //分割线
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        //checkbox是否选中
        if (((Bean) items.get(position)).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


        // The label shows when the item's duplicate-location value is 1 or it has no address
        // details; getBean must not return null here or a NullPointerException is thrown.
        if (1 == ((Bean) items.get(position)).getBean().getIs_duplicate_location()
                || TextUtils.isEmpty(((Bean) items.get(position)).getBean().getAddress_details())) {
            holder.locationText.setText("苗圃未定位");
            holder.locationText.setVisibility(View.VISIBLE);
        } else {
            holder.locationText
                    .setVisibility(View.GONE);

        }

        return convertView;
    }

}
