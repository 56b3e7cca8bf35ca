/*
 * Holds direct references to the views of the confirm-order layout, so screen code reaches each
 * one as a field instead of looking it up by id. The single protected constructor first hands the
 * binding component, root view and observed-field count to ViewDataBinding, then assigns every
 * view. All view fields are final, so they stay fixed for the life of the binding. One title view
 * arrives once and is stored twice, which makes titleBar and titleView the same object.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Data binding base for the confirm-order screen: goods list, delivery address, dispatching way,
 * fees and note. It has no bound variables.
 */
public abstract class ActivityConfirmOderFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CardView layoutSelectAddress;

    @NonNull
    public final LinearLayout layoutDispatching;

    /**
     * Editable input; its text is whatever was typed and is not parsed into a number here.
     */
    @NonNull
    public final EditText etFreightFree;

    @NonNull
    public final EditText etOtherFree;

    @NonNull
    public final ImageView viewAddressBg;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutAddressInfo;

    @NonNull
    public final LinearLayout layoutNoAddress;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SelvaNoTopTitleView titleBar;

    /** The same title view (id title_view) under the name SearchTreeGoodsActivity reads. */
    @NonNull
    public final SelvaNoTopTitleView titleView;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDispatchingWay;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvGoodsTotal;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRecipient;

    @NonNull
    public final TextView tvTotalFee;

    @NonNull
    public final TextView tvFreightLabel;

    @NonNull
    public final TextView tvOtherLabel;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityConfirmOderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, CardView layoutSelectAddress, LinearLayout layoutDispatching,
            EditText etFreightFree, EditText etOtherFree, ImageView viewAddressBg, LinearLayout layoutAddress,
            LinearLayout layoutAddressInfo, LinearLayout layoutNoAddress, RecyclerView rvGoods,
            SmartRefreshLayout refreshLayout, SelvaNoTopTitleView titleBar, TextView tvCompanyName,
            TextView tvAddress, TextView tvDispatchingWay, TextView tvExpand, TextView tvGoodsTotal,
            TextView tvNote, TextView tvPhone, TextView tvRecipient, TextView tvTotalFee,
            TextView tvFreightLabel, TextView tvOtherLabel) {
        // Java requires this call before any field is set; _localFieldCount tells the base class
        // how many observable fields to track, and here it comes straight from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.layoutSelectAddress = layoutSelectAddress;
        this.layoutDispatching = layoutDispatching;
        // Parameters are matched by position, so two of the same type swapped here, such as
        // etFreightFree and etOtherFree, would still compile but put each view in the other's
        // field.
        this.etFreightFree = etFreightFree;
        this.etOtherFree = etOtherFree;
        this.viewAddressBg = viewAddressBg;
        this.layoutAddress = layoutAddress;
        this.layoutAddressInfo = layoutAddressInfo;
        this.layoutNoAddress = layoutNoAddress;
        this.rvGoods = rvGoods;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Takes the titleBar argument again rather than a parameter of its own, so the constructor
        // signature has no titleView slot; passing a separate title view would need a change to
        // the signature too.
        this.titleView = titleBar;
        this.tvCompanyName = tvCompanyName;
        this.tvAddress = tvAddress;
        this.tvDispatchingWay = tvDispatchingWay;
        this.tvExpand = tvExpand;
        this.tvGoodsTotal = tvGoodsTotal;
        this.tvNote = tvNote;
        this.tvPhone = tvPhone;
        this.tvRecipient = tvRecipient;
        this.tvTotalFee = tvTotalFee;
        this.tvFreightLabel = tvFreightLabel;
        this.tvOtherLabel = tvOtherLabel;
    }
}
