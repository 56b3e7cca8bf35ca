/*
 * Binds each ShoppingMessageEntity.ListBean into an item_message data-binding row, and passes taps
 * on the row's card view to the listener given to setOnItemClickListener, along with the item and
 * its adapter position.
 */
package com.selvano.android.yunxin.adapter;

import android.content.Context;
import android.view.View;

import com.selvano.android.R;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.databinding.ItemMessageBinding;
import com.selvano.android.yunxin.ordermessage.entity.ShoppingMessageEntity;

public class MessageAdapter extends BaseBindingAdapter<ShoppingMessageEntity.ListBean, ItemMessageBinding> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_message;
    }

    @Override
    protected void onBindItem(ItemMessageBinding binding, ShoppingMessageEntity.ListBean item, final int position) {
        binding.setItem(item);
        // executePendingBindings applies the new item at once, so a recycled row does not briefly
        // show the previous item's data.
        binding.executePendingBindings();
        // The lambda reads onItemClickListener when the tap happens, not at bind time, so the
        // listener must be set before the user taps a card.
        binding.cardView.setOnClickListener(v -> onItemClickListener.itemClick(item,position));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(ShoppingMessageEntity.ListBean listBean,int pos);

    }
}
