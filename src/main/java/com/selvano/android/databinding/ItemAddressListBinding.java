package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity;

/**
 * Data binding base for one contact of the address book: avatar, nick name, company and mobile.
 * bean, the contact, is the bound variable.
 */
public abstract class ItemAddressListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView nameText;

    /**
     * The contact shown in this row.
     */
    @Nullable
    protected AddressListEntity.ListBean mBean;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemLayout, ImageView avatarImage, TextView companyText, TextView mobileText,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.avatarImage = avatarImage;
        this.companyText = companyText;
        this.mobileText = mobileText;
        this.nameText = nameText;
    }

    public abstract void setBean(@Nullable AddressListEntity.ListBean bean);

    @Nullable
    public AddressListEntity.ListBean getBean() {
        return mBean;
    }
}
