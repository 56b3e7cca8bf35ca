package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.treeshoppingmanage.entity.OrderLogItemEntity;

/**
 * Data binding base for one order log entry and its pictures block. item, the log entry, is the
 * bound variable.
 */
public abstract class ItemOrderLogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout picLayout;

    /**
     * The log entry shown in this row.
     */
    @Nullable
    protected OrderLogItemEntity mItem;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemOrderLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout picLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picLayout = picLayout;
    }

    public abstract void setItem(@Nullable OrderLogItemEntity item);

    @Nullable
    public OrderLogItemEntity getItem() {
        return mItem;
    }
}
