/*
 * Lists saved addresses; tapping a row posts its entry on the default EventBus and closes the
 * hosting screen, so the choice reaches whatever subscriber listens for
 * AddressListEntity.ListBean.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.content.Context;
import android.view.View;

import com.selvano.android.R;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.databinding.ItemAddressListBinding;
import com.selvano.android.mytreewarehouse.special.AddressListManageAc;
import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity;

import org.greenrobot.eventbus.EventBus;

public class AddressListAdapter extends BaseBindingAdapter<AddressListEntity.ListBean, ItemAddressListBinding> {
    /**
     * Cast to AddressListManageAc on each click, so the adapter must be built with that activity
     * as its context.
     */
    private Context hostContext;

    public AddressListAdapter(Context context) {
        super(context);
        this.hostContext = context;
    }

    @Override
    protected void onBindItem(ItemAddressListBinding binding, final AddressListEntity.ListBean bean, int position) {
        binding.setBean(bean);
        // Applies the new bean to the row at once rather than on the next frame, so a reused row
        // does not briefly show the previous entry.
        binding.executePendingBindings();
        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(bean);
                ((AddressListManageAc)hostContext).finish();
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_address_list;
    }
}
