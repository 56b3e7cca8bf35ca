/*
 * List adapter for one card's payment entries. Each row shows the entry's name and icon, plus a
 * check box that mirrors its checked flag. The hint is hidden and the remark is cleared. The raw
 * list's elements are cast to ListsBean when a row is drawn.
 */
package com.selvano.android.shippingpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.shippingpay.bean.WayOfPaymentEntity;

import java.util.List;

public class WayOfPaymentSingleMiniAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so flags that the card adapter changes show on the next
     * getView.
     */
    private List items;
    private Context context;

    /**
     * Holds a row's child views in its tag, so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        TextView nameView, remarkView, hintView;
        CheckBox checkBox;
        ImageView iconView;
    }

    public WayOfPaymentSingleMiniAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params from XML are not
            // applied.
            convertView = inflater.inflate(R.layout.item_lv_way_of_payment_mini, null);
            holder = new ViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.checkBox = convertView.findViewById(R.id.ck_is_checked);
            holder.hintView = convertView.findViewById(R.id.hint_view);
            holder.remarkView = convertView.findViewById(R.id.tv_remark);
            holder.iconView = convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view is reset on each call, because a recycled convertView still shows an earlier
        // entry.
        holder.nameView.setText(((WayOfPaymentEntity.MethodsBean.ListsBean) items.get(position)).getName());
        holder.hintView.setVisibility(View.GONE);
        Glide.with(context).load(((WayOfPaymentEntity.MethodsBean.ListsBean) items.get(position)).getIcon()).into(holder.iconView);
        // The check box only displays the flag. WayOfPaymentCardItemAdapter changes flags on item
        // click and rebinds the card.
        if (((WayOfPaymentEntity.MethodsBean.ListsBean) items.get(position)).isIsChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // The remark is always cleared, so no remark text is ever shown.
        holder.remarkView.setText("");
        return convertView;
    }

}
