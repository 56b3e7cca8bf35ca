/*
 * collectChecked rebuilds both number lists from the row beans, on construction, on refresh and
 * after every check change, so the lists follow the beans. getView binds a row, detaching the
 * listeners before restoring the boxes and then attaching new ones that write to that row's bean.
 * Callers read the two public lists directly at submit time.
 */
package com.selvano.android.personal.childAccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.personal.childAccount.bean.EditChildAccountWarehouseListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The warehouses a sub-account may manage or chat for, one row each with two check boxes. The
 * numbers checked are kept in warehouseNumberList and chatWarehouseNumberList for the submit. A
 * pending invitation (waiting) shows the rows read-only.
 */
public class EditChildAccountDataAdapter extends BaseAdapter {

    /**
     * Cleared and refilled in place, never replaced, so any holder of this object sees later
     * changes.
     */
    public List<String> warehouseNumberList = new ArrayList<>();
    public List<String> chatWarehouseNumberList = new ArrayList<>();

    private final Context context;
    /**
     * The caller's list, edited in place by refresh, so that caller's own list changes too.
     */
    private final List<EditChildAccountWarehouseListBean> list;
    /**
     * When true, both check boxes are disabled in every row.
     */
    private final boolean waiting;

    public EditChildAccountDataAdapter(Context context, List<EditChildAccountWarehouseListBean> list, boolean waiting) {
        this.context = context;
        this.list = list;
        this.waiting = waiting;
        // Fills the number lists from the rows given, so they are correct even before any click.
        collectChecked();
    }

    /**
     * Replaces the rows and rebuilds the checked numbers from them.
     */
    public void refresh(List newList) {
        // newList must not be this same list object, since clear() runs first and would empty it.
        list.clear();
        list.addAll(newList);
        collectChecked();
        notifyDataSetChanged();
    }

    private void collectChecked() {
        warehouseNumberList.clear();
        chatWarehouseNumberList.clear();
        for (EditChildAccountWarehouseListBean bean : list) {
            // Counts a warehouse as managed only when is_permission_manage is exactly "1"; null or
            // any other value is skipped.
            if ("1".equals(bean.getIs_permission_manage())) {
                warehouseNumberList.add(bean.getWarehouse_number());
            }
            // E.g. row A with "1" and chat true, row B with null and chat false, gives both lists
            // [A's number].
            if (bean.isCheckOfChat()) {
                chatWarehouseNumberList.add(bean.getWarehouse_number());
            }
        }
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
        // Position doubles as the id; rows have no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; inflating with parent and false keeps its
        // layout params without attaching it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_account_add_edit, parent, false);
        }
        final EditChildAccountWarehouseListBean bean = list.get(position);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        CheckBox cbManage = convertView.findViewById(R.id.check_box);
        CheckBox cbChat = convertView.findViewById(R.id.checkbox);
        tvName.setText(bean.getWarehouse_name());
        // Listeners go before the state is set again for a recycled row, so setting it fires none.
        cbManage.setOnCheckedChangeListener(null);
        cbChat.setOnCheckedChangeListener(null);
        cbManage.setChecked("1".equals(bean.getIs_permission_manage()));
        cbChat.setChecked(bean.isCheckOfChat());
        // Disabled boxes still show the saved state but cannot be changed.
        cbManage.setEnabled(!waiting);
        cbChat.setEnabled(!waiting);
        // Stores the new state with setCheck, then rebuilds both lists.
        cbManage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setCheck(isChecked);
            collectChecked();
        });
        // Updates checkOfChat, so chatWarehouseNumberList follows this box after collectChecked.
        cbChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setCheckOfChat(isChecked);
            collectChecked();
        });
        return convertView;
    }
}
