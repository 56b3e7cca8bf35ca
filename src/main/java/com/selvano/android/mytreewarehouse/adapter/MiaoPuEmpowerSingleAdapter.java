/*
 * Fills ListView rows from a raw list of EditChildAccountWarehouseListBean, one row per element,
 * and reuses row views through a ViewHolder stored as the view tag. Rows whose bean carries an
 * authorised person name show that name and hide and disable the checkbox. Other rows show an
 * enabled checkbox whose checked state is copied from the bean on every bind.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.personal.childAccount.bean.EditChildAccountWarehouseListBean;

import java.util.List;

public class MiaoPuEmpowerSingleAdapter extends BaseAdapter {
    /**
     * The count and items come straight from the list passed to the constructor, so changes to it
     * appear after notifyDataSetChanged; the item id is just the position.
     */
    @Override
    public int getCount() {
        return warehouses.size();
    }

    @Override
    public Object getItem(int position) {
        return warehouses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Raw list: getView casts every element to EditChildAccountWarehouseListBean, so any other
     * element type throws ClassCastException.
     */
    private List warehouses;

    public MiaoPuEmpowerSingleAdapter(Context context, List warehouses) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.warehouses = warehouses;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            // Inflated with a null parent, so the layout_ attributes on the item layout's root are
            // not applied.
            convertView = inflater.inflate(R.layout.item_empower_single, null);
            holder = new ViewHolder();

            holder.nameView = (TextView) convertView.findViewById(R.id.tv_innerStore_name);
            holder.authView = (TextView) convertView.findViewById(R.id.tv_innerStore_authed);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.conditionscb);
            // Keeping the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //绑定数据
        holder.nameView.setText(((EditChildAccountWarehouseListBean) warehouses.get(position)).getWarehouse_name());

        String personName = ((EditChildAccountWarehouseListBean) warehouses.get(position)).getPerson_name_authed();
        // A null name and an empty name both count as not yet authorised.
        if (personName != null && personName.length() > 0) {
            holder.authView.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setEnabled(false);
            // The person name is placed inside an HTML font tag so only the name is drawn in
            // green.
            holder.authView.setText(Html.fromHtml("该苗圃已授权给: <font color='#00ae66'>" + personName + "</font>"));
            holder.checkBox.setVisibility(View.GONE);
        } else {
            // Both branches set enabled state and visibility, and the text is cleared, because a
            // recycled row may carry state from another position.
            holder.checkBox.setEnabled(true);
            holder.authView.setText("");
            holder.checkBox.setVisibility(View.VISIBLE);
        }


        // The checked state is always rewritten from the bean; otherwise a recycled row would keep
        // the tick from its previous position.
        if (((EditChildAccountWarehouseListBean) warehouses.get(position)).isCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    public static class ViewHolder {
        TextView nameView;
        TextView authView;
        CheckBox checkBox;
    }
}
