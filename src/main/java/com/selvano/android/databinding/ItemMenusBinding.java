package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.bean.SectionV2Entity;

/**
 * Data binding base for one workbench button: icon, name, number and the tips, dot and count the
 * adapter shows for some keys. model, the button, is the bound variable.
 */
public abstract class ItemMenusBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView shareTip;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final View updateDot;

    /**
     * The button shown in this cell.
     */
    @Nullable
    protected SectionV2Entity.ListBean.ButtonsBean mModel;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout itemView, ImageView ivIcon, TextView shareTip, TextView tvCount, TextView tvName,
            TextView tvNumber, TextView tvTip, TextView tvUpdateTime, View updateDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.ivIcon = ivIcon;
        this.shareTip = shareTip;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvTip = tvTip;
        this.tvUpdateTime = tvUpdateTime;
        this.updateDot = updateDot;
    }

    public abstract void setModel(@Nullable SectionV2Entity.ListBean.ButtonsBean model);

    @Nullable
    public SectionV2Entity.ListBean.ButtonsBean getModel() {
        return mModel;
    }
}
