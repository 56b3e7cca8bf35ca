package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.wallet.bean.MyWalletEntity;

/**
 * Data binding base for one wallet item: amount, the two action buttons and the tip button. item,
 * the wallet item, is the bound variable.
 */
public abstract class ItemMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView payBackButton;

    @NonNull
    public final ImageView tipButton;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView withdrawButton;

    /**
     * The wallet item shown in this row.
     */
    @Nullable
    protected MyWalletEntity.ItemsBean mItem;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView payBackButton, ImageView tipButton, TextView valueText, TextView withdrawButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payBackButton = payBackButton;
        this.tipButton = tipButton;
        this.valueText = valueText;
        this.withdrawButton = withdrawButton;
    }

    public abstract void setItem(@Nullable MyWalletEntity.ItemsBean item);

    @Nullable
    public MyWalletEntity.ItemsBean getItem() {
        return mItem;
    }
}
