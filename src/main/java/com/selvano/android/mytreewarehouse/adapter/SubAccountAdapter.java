/*
 * Binds sub-account rows through data binding, shows role tags in a nested list when the credit
 * flag is set, and opens the editor when a row is tapped. onBindItem sets the bound item, fills a
 * fresh JobTipAdapter, and attaches a click listener that calls handleItemClick. handleItemClick
 * reads the shared permissionLevel and isCreditUser fields to choose between starting
 * EditSubAccount and showing a toast.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.databinding.ItemChildAccountListBinding;
import com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity;
import com.selvano.android.mytreewarehouse.subaccount.subaccountedit.EditSubAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SubAccountAdapter extends BaseBindingAdapter<SubAccountGetEntity.ListBean, ItemChildAccountListBinding> {
    private Context context;
    private int permissionLevel;
    private boolean isCreditUser;

    protected SubAccountAdapter() {
        super(null);
    }

    /**
     * Only statuses "W" and "C" react to a tap; other statuses do nothing. Permission level 1
     * starts EditSubAccount with the sub-account id, whether the status is "W", and the credit
     * flag as extras; any other level gets the no-permission toast instead.
     */
    private void handleItemClick(SubAccountGetEntity.ListBean item, View view) {
        context = view.getContext();
        if("W".equals(item.getStatus()) || "C".equals(item.getStatus())){
            if (permissionLevel==1) {
                Intent intent = new Intent(context, EditSubAccount.class);
                intent.putExtra("subAccountId",item.getSub_account_id());
                intent.putExtra("wait", "W".equals(item.getStatus()));
                intent.putExtra("isIs_credit_user", isCreditUser);
                context.startActivity(intent);
            }else{
                ToastUtil.show(context, "您无权限操作，职位如有变动，请联系主账号进行修改");
            }
        }
    }

    // Picks num distinct random elements; a list shorter than num is returned as it is
    public List randomSample(List values, int num) {
        if (values.size() < num) {
            return values;
        }
        Random rand = new Random();
        List randomSample = new ArrayList();
        List index = new ArrayList();
        // An index already drawn is retried by decrementing i, so the loop ends only after num
        // distinct indices are collected; e.g. size 5 and num 3 keep drawing from 0..4 until three
        // different indices come up. The size check above guarantees enough distinct indices
        // exist.
        for (int i = 0; i < num; i++) {
            int a = rand.nextInt(values.size());
            if (!index.contains(a)) {
                index.add(a);
                randomSample.add(values.get(a));
            } else {
                i--;
            }
        }

        return randomSample;
    }

    @Override
    protected void onBindItem(ItemChildAccountListBinding binding, SubAccountGetEntity.ListBean item, int position) {
        binding.setItem(item);
        binding.executePendingBindings();
        // Role tags are rebuilt on each bind with a new adapter. Up to three roles are shown
        // whole; longer lists are cut to three random roles, so the chosen roles can change on
        // every rebind. A null or empty role list leaves the nested list empty.
        if (isCreditUser) {
            JobTipAdapter jobTipAdapter = new JobTipAdapter();
            binding.rvJobTips.setLayoutManager(new LinearLayoutManager(context));
            binding.rvJobTips.setAdapter(jobTipAdapter);
            if (item.getRoles() != null && item.getRoles().size() > 0) {
                if (item.getRoles().size() <= 3) {
                    jobTipAdapter.setNewData(item.getRoles());
                } else {
                    jobTipAdapter.setNewData(randomSample(item.getRoles(), 3));
                }
            }
        }

        // The listener is reattached on every bind so a recycled row acts on its current item.
        binding.itemLayout.setOnClickListener(view -> handleItemClick(item,view));
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_child_account_list;
    }
}
