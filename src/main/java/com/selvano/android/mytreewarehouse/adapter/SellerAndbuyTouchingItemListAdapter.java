package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.treeshopping.bean.CreateOrderFormItem;

import java.util.List;

/**
 * The items of a purchase order being written (制单): each row shows "苗木N", the plant name, the
 * quantity and the unit price; tapping a row asks the listener to edit it.
 */
public class SellerAndbuyTouchingItemListAdapter extends BaseAdapter {

    /**
     * Told which row the user wants to edit.
     */
    public interface OnClickListener {
        void onEditItem(int position);
    }

    private final Context context;
    private final List<CreateOrderFormItem> data;
    private OnClickListener onClickListener;

    public SellerAndbuyTouchingItemListAdapter(Context context, List<CreateOrderFormItem> data) {
        this.context = context;
        this.data = data;
    }

    /** The live list the rows are drawn from. */
    public List<CreateOrderFormItem> getData() {
        return data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_seller_and_buyer_touching, parent, false);
        CreateOrderFormItem item = data.get(position);
        // The label is written back to the item, as the editing dialog shows it as its title.
        item.setTitle("苗木" + (position + 1));
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getItem_name());
        ((TextView) view.findViewById(R.id.tv_quantity)).setText(String.valueOf(item.getItem_count()));
        ((TextView) view.findViewById(R.id.tv_price)).setText(item.getItem_price());
        view.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onEditItem(position);
            }
        });
        return view;
    }
}
