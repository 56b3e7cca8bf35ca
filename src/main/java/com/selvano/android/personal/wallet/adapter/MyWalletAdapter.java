/*
 * Binds wallet items into rows that each have withdraw, pay-back and tip buttons. The withdraw
 * button is chosen by the label it shows. When it reads "提现" and the item's value is positive, the
 * withdraw screen opens with the item's subs. A zero or negative value shows a toast instead. Any
 * other label opens the pay-back screen. The pay-back button uses the same positive-value rule,
 * and the tip button opens a fixed popup.
 */
package com.selvano.android.personal.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.baselib.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selvano.android.R;
import com.selvano.android.base.adapter.BaseBindingAdapter;
import com.selvano.android.databinding.ItemMyWalletBinding;
import com.selvano.android.personal.wallet.GetMoney;
import com.selvano.android.personal.wallet.PayBackMoney;
import com.selvano.android.personal.wallet.bean.MyWalletEntity;
import com.selvano.android.widget.dialog.popwind.TipPopup;

import java.io.Serializable;

/**
 * @describe 我的钱包
 */

public class MyWalletAdapter extends BaseBindingAdapter<MyWalletEntity.ItemsBean, ItemMyWalletBinding> {

    public MyWalletAdapter(Context context) {
        super(context);
    }

    private void onWithdrawClick(ItemMyWalletBinding DataBinding, MyWalletEntity.ItemsBean item, View v) {
        // The route depends on the text currently on the button, not on a field of the item. A row
        // whose label differs from "提现" always goes to pay-back, even with a positive value.
        if (DataBinding.withdrawButton.getText().toString().equals("提现")) {
            // A value of 0 or below is blocked with a toast. For example, a value of 0 shows
            // "可以提现的金额为0" and starts no screen.
            if (item.getValue() > 0) {
                Intent WithdrawButton = new Intent(context, GetMoney.class);
                // The subs are cast to Serializable so they fit in the extra. The key
                // "CanGetMoney" must match the one the receiving screen reads.
                WithdrawButton.putExtra("CanGetMoney", (Serializable) item.getSubs());
                context.startActivity(WithdrawButton);
            } else {
                ToastUtil.show(context, "可以提现的金额为0");
            }
        } else {
            context.startActivity(new Intent(context, PayBackMoney.class));
        }
    }

    private void onPayBackClick(MyWalletEntity.ItemsBean item, View v) {
        // Only a positive outstanding value opens repayment. Otherwise a toast says there is
        // nothing to repay.
        if (item.getValue() > 0) {
            context.startActivity(new Intent(context, PayBackMoney.class));
        } else {
            ToastUtil.show(context, "没差钱不用还款");
        }
    }

    private void onTipClick(View v) {
        showTipPopup(context);
    }

    @Override
    protected void onBindItem(ItemMyWalletBinding DataBinding, MyWalletEntity.ItemsBean item, int position) {
        DataBinding.setItem(item);
        DataBinding.executePendingBindings();
        // Listeners are set again on every bind, so a recycled row always acts on its current item
        // rather than on an earlier one.
        DataBinding.withdrawButton.setOnClickListener(v -> onWithdrawClick(DataBinding, item, v));
        DataBinding.payBackButton.setOnClickListener(v -> onPayBackClick(item, v));
        DataBinding.tipButton.setOnClickListener(v -> onTipClick(v));
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_my_wallet;
    }

    /**
     * The tip popup cannot be dismissed by touching outside it, does not raise the soft keyboard
     * and shows without animation. Its show and dismiss callbacks do nothing.
     */
    public void showTipPopup(Context context) {
        TipPopup p = new TipPopup(context, 1);
        new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).popupAnimation(PopupAnimation.NoAnimation).asCustom(p).show();
    }

}
