package com.selvano.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.wallet.bean.BankCardEntity;

/**
 * Data binding base for one bank card row. The row root is the only view field; item, the card,
 * is the bound variable.
 */
public abstract class ItemBankCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The bound card; its bank images, bank name, masked number and holder fill the row.
     */
    @Nullable
    protected BankCardEntity.CardsBean cardsBean;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setItem(@Nullable BankCardEntity.CardsBean item);

    @Nullable
    public BankCardEntity.CardsBean getItem() {
        return cardsBean;
    }
}
