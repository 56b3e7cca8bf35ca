package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.keepaccounts.entity.AccountsManageItemEntity;

/**
 * Data binding base for one row of the finance menu: icon, name and hint. item, the menu entry,
 * is the bound variable.
 */
public abstract class ItemAccountsManageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    /**
     * The menu entry shown in this row.
     */
    @Nullable
    protected AccountsManageItemEntity mItem;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemAccountsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextView descText, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.descText = descText;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    public abstract void setItem(@Nullable AccountsManageItemEntity item);

    @Nullable
    public AccountsManageItemEntity getItem() {
        return mItem;
    }
}
