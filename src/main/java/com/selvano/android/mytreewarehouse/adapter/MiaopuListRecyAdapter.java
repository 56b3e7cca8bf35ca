/*
 * Binds warehouse cards, each with its own nested contacts list. A tap on any contact row calls
 * onItemClick with the card's bean, which opens the admin edit screen for admins of enabled
 * warehouses and shows a no-permission dialog to other users. The address is registered as a
 * child-click target, so its taps go to this adapter's child click listener.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvano.android.R;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

public class MiaopuListRecyAdapter extends BaseQuickAdapter<MyTreeWareHouseItemBean, BaseViewHolder> {

    public MiaopuListRecyAdapter() {
        super(R.layout.item_miaopu_list, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyTreeWareHouseItemBean item) {

        helper.setText(R.id.tv_miaopu_name, item.getName());

        // A new contacts adapter and layout manager are created on every bind, so the click lambda
        // always closes over this card's current item and holder.
        MiaopuListContactsRecyAdapter contactsAdapter = new MiaopuListContactsRecyAdapter();
        RecyclerView recy_contacts = helper.getView(R.id.recy_contacts);
        recy_contacts.setLayoutManager(new LinearLayoutManager(mContext));
        recy_contacts.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener((adapter,  view, position)->{
            onItemClick(item, helper, adapter, view, position);
        });

        contactsAdapter.setNewData(item.getContact_list());

        // A duplicate-location flag of 1 or an empty address both show the unlocated label in red,
        // whatever address is stored.
        if(item.getIs_duplicate_location() == 1 || TextUtils.isEmpty(item.getAddress_details())) {
            helper.setText(R.id.tv_miaopu_address, "未定位");
            ((TextView) helper.getView(R.id.tv_miaopu_address)).setTextColor(Color.parseColor("#ff6666"));
        }  else {
            helper.setText(R.id.tv_miaopu_address, item.getAddress_details());
            ((TextView) helper.getView(R.id.tv_miaopu_address)).setTextColor(Color.parseColor("#666666"));

        }
        helper.addOnClickListener(R.id.tv_miaopu_address);
    }

    private void onItemClick(MyTreeWareHouseItemBean item, BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {


        // Taps on warehouses that are not enabled do nothing.
        if (item.isEnableWarehouse()) {
            if (item.isIs_admin()) {
                Intent intent = new Intent();
                intent.putExtra("isEdit", true);
                intent.putExtra("wareHouseNumber", item.getNumber());
                // miaoPuIndex is one-based: the card at adapter position 0 sends 1.
                intent.putExtra("miaoPuIndex", helper.getAdapterPosition() + 1);
                intent.setClass(mContext, AddMyWareHouseAdminActivity.class);
                mContext.startActivity(intent);
            } else {
                AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定");
            }
        }
    }
}
