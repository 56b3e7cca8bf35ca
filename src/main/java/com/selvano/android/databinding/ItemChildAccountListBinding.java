package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity;
import com.selvano.android.widget.ImageViewHead;

/**
 * Data binding base for one sub-account row: avatar, real name, mobile, authorized nursery count
 * and the job tips list. item, the sub-account, is the bound variable.
 */
public abstract class ItemChildAccountListBinding extends ViewDataBinding {
    @NonNull
    public final CardView contentCard;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RecyclerView rvJobTips;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView authorizedCountText;

    @NonNull
    public final TextView realNameText;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final ImageViewHead avatarImage;

    /**
     * The bound sub-account; its avatar, name, mobile and nursery count fill the row.
     */
    @Nullable
    protected SubAccountGetEntity.ListBean listBean;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemChildAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView contentCard, ImageView arrowImage, RecyclerView rvJobTips, RelativeLayout itemLayout,
            TextView authorizedCountText, TextView realNameText, TextView mobileText, TextView roleText,
            ImageViewHead avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentCard = contentCard;
        this.arrowImage = arrowImage;
        this.rvJobTips = rvJobTips;
        this.itemLayout = itemLayout;
        this.authorizedCountText = authorizedCountText;
        this.realNameText = realNameText;
        this.mobileText = mobileText;
        this.roleText = roleText;
        this.avatarImage = avatarImage;
    }

    public abstract void setItem(@Nullable SubAccountGetEntity.ListBean item);

    @Nullable
    public SubAccountGetEntity.ListBean getItem() {
        return listBean;
    }
}
