/*
 * Holds the views of a seedling row of the warehouse search and the seedling bound to it. A
 * subclass passes the views in one fixed order to the constructor, which stores each in a public
 * final field. The subclass also implements setEntity, while getEntity only reads the protected
 * mEntity field.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.search.bean.SeedlingListEntity;

/**
 * Data binding base for one seedling row of the warehouse search: main image, status badge, name,
 * specs, price, stock and warehouse. entity, the seedling, is the bound variable.
 */
public abstract class ItemTreeInWarehouseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickArea;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivMainImage;

    @NonNull
    public final TextView tvBaseName;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSm;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvWarehouseName;

    /**
     * The seedling shown in this row.
     */
    @Nullable
    protected SeedlingListEntity mEntity;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ItemTreeInWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout clickArea, LinearLayout rootLayout, ImageView ivArrow, ImageView ivStatus,
            ImageView ivMainImage, TextView tvBaseName, LinearLayout priceLayout, LinearLayout infoLayout,
            TextView tvDetails, TextView tvPrice, TextView tvSm, TextView tvStock, TextView tvWarehouseName) {
        // Six TextView, three LinearLayout and three ImageView parameters share their types. A
        // subclass that swaps two of the same type still compiles but puts data in the wrong view,
        // for example the price into tvStock.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
        this.ivStatus = ivStatus;
        this.ivMainImage = ivMainImage;
        this.tvBaseName = tvBaseName;
        this.priceLayout = priceLayout;
        this.infoLayout = infoLayout;
        this.tvDetails = tvDetails;
        this.tvPrice = tvPrice;
        this.tvSm = tvSm;
        this.tvStock = tvStock;
        this.tvWarehouseName = tvWarehouseName;
    }

    /**
     * Declared here so callers can bind a seedling through the base type without naming the
     * subclass.
     */
    public abstract void setEntity(@Nullable SeedlingListEntity entity);

    @Nullable
    public SeedlingListEntity getEntity() {
        // mEntity is never assigned in this class, so this returns null until a subclass sets it.
        return mEntity;
    }
}
