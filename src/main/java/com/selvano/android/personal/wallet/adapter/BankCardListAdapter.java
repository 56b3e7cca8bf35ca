/*
 * Shows each bank card in a data-bound row and turns a tap into a selection. The tapped card's
 * masked number is logged, the card is posted on the default EventBus for whatever subscribes to
 * it, and the hosting screen is closed.
 */
package com.selvano.android.personal.wallet.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.databinding.ItemBankCardBinding;
import com.selvano.android.personal.wallet.bean.BankCardEntity;

import org.greenrobot.eventbus.EventBus;

public class BankCardListAdapter extends BaseBindingAdapter<BankCardEntity.CardsBean,ItemBankCardBinding> {
    public BankCardListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemBankCardBinding DataBinding, BankCardEntity.CardsBean item, int position) {
        // A final local copy of the item, captured by the click listener below so each row's
        // listener keeps its own card.
        final BankCardEntity.CardsBean card=item;
        DataBinding.setItem(item);
        // Applies the new item at once, so a recycled row does not briefly show the previous card.
        DataBinding.executePendingBindings();
        DataBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("ST--->",card.getCard_number_mask());
                // Posting comes before the finish, so subscribers get the card before the screen
                // closes. The cast on the next line needs the adapter's context to be an Activity,
                // or a tap throws ClassCastException.
                EventBus.getDefault().post(card);
                ((Activity)context).finish();
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_bank_card;
    }

}
