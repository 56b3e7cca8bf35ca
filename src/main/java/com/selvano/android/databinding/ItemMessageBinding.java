package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.yunxin.ordermessage.entity.ShoppingMessageEntity;

/**
 * Data binding base for one order message card. item, the message, is the bound variable; the
 * card is the row root.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    /**
     * The message shown in this card.
     */
    @Nullable
    protected ShoppingMessageEntity.ListBean mItem;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setItem(@Nullable ShoppingMessageEntity.ListBean item);

    @Nullable
    public ShoppingMessageEntity.ListBean getItem() {
        return mItem;
    }
}
