package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.bean.ExaminationAndApprovaGetEntity;

/**
 * Data binding base for one approval item: the row, its content block and the status badge. bean,
 * the approval item, is the bound variable.
 */
public abstract class ItemApprovalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView statusImage;

    /**
     * The approval item shown in this row.
     */
    @Nullable
    protected ExaminationAndApprovaGetEntity.ListBean mBean;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemLayout, LinearLayout contentLayout, ImageView statusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.contentLayout = contentLayout;
        this.statusImage = statusImage;
    }

    public abstract void setBean(@Nullable ExaminationAndApprovaGetEntity.ListBean bean);

    @Nullable
    public ExaminationAndApprovaGetEntity.ListBean getBean() {
        return mBean;
    }
}
