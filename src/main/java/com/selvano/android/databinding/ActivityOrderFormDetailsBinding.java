/*
 * Holds the views of the order detail layout and four bound variables: the view model and three
 * adapters. The constructor sets up ViewDataBinding, then stores each view in a final public field
 * that stays fixed for the binding's life. Seven of the views are RecyclerViews, and this class
 * attaches none of the adapters to them; it only keeps the references. Each variable sits in a
 * protected field that nothing here writes, filled by a subclass through its implementation of the
 * matching abstract setter. Each getter reads that field back and returns null before the setter
 * runs.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.solrevel.zcountdownviewlib.CountDownView;
import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter;
import com.selvano.android.treeshoppingmanage.OrderFormDetailsViewModel;
import com.selvano.android.treeshoppingmanage.adapter.BottomBtnAdapter;
import com.selvano.android.treeshoppingmanage.adapter.BtnProAdapter;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Data binding base for the order detail screen: status and payment countdown, goods, remark,
 * discount, order and payment info, vouchers, approval people, contact rows and the bottom
 * buttons. The view model and three adapters are the bound variables.
 */
public abstract class ActivityOrderFormDetailsBinding extends ViewDataBinding {
    /**
     * One of seven RecyclerView fields; each shows nothing until screen code gives it an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView actionRecycler;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final RecyclerView bottomButtonList;

    @NonNull
    public final TextView contactText;

    /**
     * Countdown widget from an outside library; the binding holds the reference and starts no
     * timer.
     */
    @NonNull
    public final CountDownView countDownView;

    @NonNull
    public final LinearLayout credentialLayout;

    @NonNull
    public final RecyclerView credentialRecycler;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView expandText;

    @NonNull
    public final RecyclerView innerRecycler;

    @NonNull
    public final LinearLayout orderInfoLayout;

    @NonNull
    public final RecyclerView orderInfoRecycler;

    @NonNull
    public final TextView orderInfoTitle;

    @NonNull
    public final RecyclerView orderItemRecycler;

    @NonNull
    public final LinearLayout orderLogLayout;

    @NonNull
    public final LinearLayout orderTitleLayout;

    @NonNull
    public final LinearLayout paymentInfoLayout;

    @NonNull
    public final RecyclerView paymentInfoRecycler;

    @NonNull
    public final TextView paymentInfoTitle;

    @NonNull
    public final LinearLayout phoneCallLayout;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final LinearLayout sendMessageLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SelvaNoTopTitleView titleBar;

    @NonNull
    public final TextView underlineText;

    /**
     * The screen model; stored only.
     */
    @Nullable
    protected OrderFormDetailsViewModel mViewModel;

    /**
     * Adapter of the approval people list.
     */
    @Nullable
    protected PeopleItemAdapter mPeopleAdapter;

    /**
     * Adapter of the bottom buttons.
     */
    @Nullable
    protected BottomBtnAdapter mBottomAdapter;

    /**
     * Adapter of the order action buttons.
     */
    @Nullable
    protected BtnProAdapter mBtnProAdapter;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivityOrderFormDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView actionRecycler, LinearLayout bottomButtonLayout, RecyclerView bottomButtonList,
            TextView contactText, CountDownView countDownView, LinearLayout credentialLayout,
            RecyclerView credentialRecycler, LinearLayout discountLayout, TextView discountText,
            TextView expandText, RecyclerView innerRecycler, LinearLayout orderInfoLayout,
            RecyclerView orderInfoRecycler, TextView orderInfoTitle, RecyclerView orderItemRecycler,
            LinearLayout orderLogLayout, LinearLayout orderTitleLayout, LinearLayout paymentInfoLayout,
            RecyclerView paymentInfoRecycler, TextView paymentInfoTitle, LinearLayout phoneCallLayout,
            TextView remarkText, LinearLayout sendMessageLayout, TextView statusText,
            SelvaNoTopTitleView titleBar, TextView underlineText) {
        // Java requires this call before any field is set; _localFieldCount passes through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRecycler = actionRecycler;
        this.bottomButtonLayout = bottomButtonLayout;
        this.bottomButtonList = bottomButtonList;
        this.contactText = contactText;
        this.countDownView = countDownView;
        this.credentialLayout = credentialLayout;
        // Matched by position: the seven RecyclerViews share one type, so swapping two such as
        // credentialRecycler and innerRecycler here still compiles but gives each field the
        // other's list.
        this.credentialRecycler = credentialRecycler;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.expandText = expandText;
        this.innerRecycler = innerRecycler;
        this.orderInfoLayout = orderInfoLayout;
        this.orderInfoRecycler = orderInfoRecycler;
        this.orderInfoTitle = orderInfoTitle;
        this.orderItemRecycler = orderItemRecycler;
        this.orderLogLayout = orderLogLayout;
        this.orderTitleLayout = orderTitleLayout;
        this.paymentInfoLayout = paymentInfoLayout;
        this.paymentInfoRecycler = paymentInfoRecycler;
        this.paymentInfoTitle = paymentInfoTitle;
        this.phoneCallLayout = phoneCallLayout;
        this.remarkText = remarkText;
        this.sendMessageLayout = sendMessageLayout;
        this.statusText = statusText;
        this.titleBar = titleBar;
        this.underlineText = underlineText;
    }

    /**
     * getViewModel reads mViewModel, so the implementation must store the model there for it to be
     * seen.
     */
    public abstract void setViewModel(@Nullable OrderFormDetailsViewModel viewModel);

    /**
     * Returns null until a view model has been stored, so callers must check before reading from
     * it.
     */
    @Nullable
    public OrderFormDetailsViewModel getViewModel() {
        return mViewModel;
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

    /**
     * Same rule for mBottomAdapter; nothing in this class attaches it to bottomButtonList.
     */
    public abstract void setBottomAdapter(@Nullable BottomBtnAdapter bottomAdapter);

    @Nullable
    public BottomBtnAdapter getBottomAdapter() {
        return mBottomAdapter;
    }

    /**
     * Same rule for mBtnProAdapter; nothing in this class attaches it to actionRecycler or any
     * other list.
     */
    public abstract void setBtnProAdapter(@Nullable BtnProAdapter btnProAdapter);

    @Nullable
    public BtnProAdapter getBtnProAdapter() {
        return mBtnProAdapter;
    }
}
