/*
 * Holds the views of the order-made layout and two bound variables, the order entity and the
 * people adapter. The constructor sets up ViewDataBinding, then stores each view in a final public
 * field that stays fixed for the binding's life. The variables live in protected fields that only
 * a subclass can write, through its implementations of the abstract setters. The getters read them
 * back and return null before that.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.solrevel.zcountdownviewlib.CountDownView;
import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter;
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Data binding base for the order-made screen: the order card that is shared, the payment
 * countdown and the follow-up buttons. The order entity and the people adapter are the bound
 * variables.
 */
public abstract class ActivityMakeOrderFormCopyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnDetail;

    @NonNull
    public final Button btnOrderList;

    @NonNull
    public final Button btnCallSeller;

    @NonNull
    public final Button btnChatSeller;

    /**
     * Countdown widget from an outside library; the binding keeps the reference and starts no
     * timer.
     */
    @NonNull
    public final CountDownView countDownView;

    /**
     * A LinearLayout rather than a Button, unlike the other btn fields, so Button-typed code
     * cannot take it.
     */
    @NonNull
    public final LinearLayout btnShare;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final LinearLayout llDec;

    @NonNull
    public final SelvaNoTopTitleView titleView;

    @NonNull
    public final TextView tvPayTimeTip;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusTitleView;

    @NonNull
    public final TextView orderTipText;

    @NonNull
    public final TextView sellerTipText;

    @NonNull
    public final TextView expTitleText;

    @NonNull
    public final TextView makeOrderView;

    /**
     * A TextView despite its name.
     */
    @NonNull
    public final TextView viewBg;

    /**
     * The order just made; its share titles fill the order card.
     */
    @Nullable
    protected SellerAndBuyerTouchingEntity mEntity;

    /**
     * Adapter of the people list; stored only.
     */
    @Nullable
    protected PeopleItemAdapter mPeopleAdapter;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityMakeOrderFormCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBack, Button btnDetail, Button btnOrderList, Button btnCallSeller,
            Button btnChatSeller, CountDownView countDownView, LinearLayout btnShare,
            LinearLayout extraLayout, LinearLayout llDec, SelvaNoTopTitleView titleView,
            TextView tvPayTimeTip, TextView priceText, TextView statusTitleView, TextView orderTipText,
            TextView sellerTipText, TextView expTitleText, TextView makeOrderView, TextView viewBg) {
        // Java requires this call before any field is set; _localFieldCount passes through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDetail = btnDetail;
        // Matched by position: the five Buttons come in a row, so swapping btnDetail and
        // btnOrderList here still compiles but gives each field the other's view.
        this.btnOrderList = btnOrderList;
        this.btnCallSeller = btnCallSeller;
        this.btnChatSeller = btnChatSeller;
        this.countDownView = countDownView;
        this.btnShare = btnShare;
        this.extraLayout = extraLayout;
        this.llDec = llDec;
        this.titleView = titleView;
        this.tvPayTimeTip = tvPayTimeTip;
        this.priceText = priceText;
        this.statusTitleView = statusTitleView;
        this.orderTipText = orderTipText;
        this.sellerTipText = sellerTipText;
        this.expTitleText = expTitleText;
        this.makeOrderView = makeOrderView;
        this.viewBg = viewBg;
    }

    /**
     * getEntity reads mEntity, so the implementation must store the order there for the getter to
     * return it.
     */
    public abstract void setEntity(@Nullable SellerAndBuyerTouchingEntity entity);

    @Nullable
    public SellerAndBuyerTouchingEntity getEntity() {
        return mEntity;
    }

    /**
     * getPeopleAdapter sees the adapter only once the implementation has stored it in
     * mPeopleAdapter.
     */
    public abstract void setPeopleAdapter(@Nullable PeopleItemAdapter peopleAdapter);

    @Nullable
    public PeopleItemAdapter getPeopleAdapter() {
        return mPeopleAdapter;
    }
}
