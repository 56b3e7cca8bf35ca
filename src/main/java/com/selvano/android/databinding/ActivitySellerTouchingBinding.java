/*
 * Holds typed references to the views of the purchase and sales order form, plus the three bound
 * variables, for a subclass to fill. The subclass calls the protected constructor with views cast
 * from its bindings array in parameter order, and each view is kept in a public final field that
 * screen code uses directly. The variables vm, peopleAdapter and peopleAdapterTwo live in
 * protected fields, which the subclass writes through the abstract setters. The getters only read
 * those fields back, so they return null until the matching setter has run.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.mytreewarehouse.adapter.PeopleAdapter;
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouchingViewModel;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.listview.MyListView;

/**
 * Data binding base for the purchase/sales order form: counterpart and address blocks, the goods
 * list, fees, note, the approval people lists and the number keyboard. vm and the two people
 * adapters are the bound variables.
 */
public abstract class ActivitySellerTouchingBinding extends ViewDataBinding {
    /**
     * View fields are final and assigned once in the constructor, so they stay fixed for the life
     * of this binding. Screen code reads them instead of looking views up by id.
     */
    @NonNull
    public final Button btnSend;

    @NonNull
    public final CardView addAddressLayout;

    @NonNull
    public final LinearLayout dispatchLayout;

    /**
     * Only et, topAsk and mobileEdtxv are typed as EditText. The other text fields in this class
     * are plain TextView, so EditText methods on them would need a cast.
     */
    @NonNull
    public final EditText et;

    @NonNull
    public final EditText topAsk;

    @NonNull
    public final EditText mobileEdtxv;

    /**
     * buyerNameEdtxv is declared as a TextView, and txvAddressBook and addressLayout below are
     * ImageViews. Code that uses them gets only the methods of those types.
     */
    @NonNull
    public final TextView buyerNameEdtxv;

    @NonNull
    public final ImageView txvAddressBook;

    @NonNull
    public final ImageView addressLayout;

    /**
     * shopGoodsList is a MyListView, not a RecyclerView, so it is fed differently from the two
     * people lists below.
     */
    @NonNull
    public final MyListView shopGoodsList;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutAuditFlow;

    @NonNull
    public final LinearLayout shippingLayout;

    @NonNull
    public final LinearLayout scllLyout;

    @NonNull
    public final LinearLayout addBtnLayout;

    @NonNull
    public final LinearLayout notAddressTxv;

    @NonNull
    public final LinearLayout flBuyer;

    @NonNull
    public final LinearLayout layoutKeyboard;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final LinearLayout monthLayout;

    @NonNull
    public final LinearLayout goodsLayout;

    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * This class attaches no adapter to recyclerBuyer or recyclerSeller. Storing peopleAdapter or
     * peopleAdapterTwo happens only through the abstract setters.
     */
    @NonNull
    public final RecyclerView recyclerBuyer;

    @NonNull
    public final RecyclerView recyclerSeller;

    @NonNull
    public final RelativeLayout layoutPage;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView add;

    @NonNull
    public final TextView txvMobileLabel;

    @NonNull
    public final SelvaNoTopTitleView topLayout;

    @NonNull
    public final TextView txvBuyerNameLabel;

    @NonNull
    public final TextView itemShowLowPriceNumber;

    @NonNull
    public final TextView textCcCount;

    @NonNull
    public final TextView txvAmountType;

    @NonNull
    public final TextView txvAddress;

    @NonNull
    public final TextView txvDispatchingWay;

    @NonNull
    public final TextView txvtreesdis;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView orderpriceNumberDispatch;

    @NonNull
    public final TextView edtxvBeizhu;

    @NonNull
    public final TextView otherEdtxv;

    @NonNull
    public final TextView txvPhonenumber;

    @NonNull
    public final TextView orderPriceEdtxv;

    @NonNull
    public final TextView txvRecipient;

    @NonNull
    public final TextView txvTime;

    @NonNull
    public final TextView mobileTxvTips;

    @NonNull
    public final TextView tipText;

    /**
     * divider is kept as a plain View, so only View methods such as visibility changes apply
     * without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * The screen model; its company, audit-flow and order-form data fill the form.
     */
    @Nullable
    protected SellerAndBuyerTouchingViewModel vm;

    /**
     * Adapter of the supervisors list.
     */
    @Nullable
    protected PeopleAdapter peopleAdapter;

    /**
     * Adapter of the copied-to list.
     */
    @Nullable
    protected PeopleAdapter peopleAdapterTwo;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected ActivitySellerTouchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSend, CardView addAddressLayout, LinearLayout dispatchLayout, EditText et,
            EditText topAsk, EditText mobileEdtxv, TextView buyerNameEdtxv, ImageView txvAddressBook,
            ImageView addressLayout, MyListView shopGoodsList, LinearLayout layoutTime,
            LinearLayout layoutAuditFlow, LinearLayout shippingLayout, LinearLayout scllLyout,
            LinearLayout addBtnLayout, LinearLayout notAddressTxv, LinearLayout flBuyer,
            LinearLayout layoutKeyboard, LinearLayout payLayout, LinearLayout remarkLayout,
            LinearLayout monthLayout, LinearLayout goodsLayout, LinearLayout layoutContainer,
            RecyclerView recyclerBuyer, RecyclerView recyclerSeller, RelativeLayout layoutPage,
            NestedScrollView scrollview, TextView add, TextView txvMobileLabel,
            SelvaNoTopTitleView topLayout, TextView txvBuyerNameLabel, TextView itemShowLowPriceNumber,
            TextView textCcCount, TextView txvAmountType, TextView txvAddress, TextView txvDispatchingWay,
            TextView txvtreesdis, TextView tvExpand, TextView orderpriceNumberDispatch,
            TextView edtxvBeizhu, TextView otherEdtxv, TextView txvPhonenumber, TextView orderPriceEdtxv,
            TextView txvRecipient, TextView txvTime, TextView mobileTxvTips, TextView tipText, View divider) {
        // The binding component, root and local field count go to ViewDataBinding before any view
        // field is set. The count must equal the number of observable fields the subclass tracks,
        // because the base class sizes its tracking by it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given with no null check, so callers must pass every view
        // non-null to keep the @NonNull promise on these fields.
        this.btnSend = btnSend;
        this.addAddressLayout = addAddressLayout;
        this.dispatchLayout = dispatchLayout;
        this.et = et;
        this.topAsk = topAsk;
        this.mobileEdtxv = mobileEdtxv;
        this.buyerNameEdtxv = buyerNameEdtxv;
        this.txvAddressBook = txvAddressBook;
        this.addressLayout = addressLayout;
        this.shopGoodsList = shopGoodsList;
        this.layoutTime = layoutTime;
        this.layoutAuditFlow = layoutAuditFlow;
        this.shippingLayout = shippingLayout;
        this.scllLyout = scllLyout;
        this.addBtnLayout = addBtnLayout;
        this.notAddressTxv = notAddressTxv;
        this.flBuyer = flBuyer;
        this.layoutKeyboard = layoutKeyboard;
        this.payLayout = payLayout;
        this.remarkLayout = remarkLayout;
        this.monthLayout = monthLayout;
        this.goodsLayout = goodsLayout;
        this.layoutContainer = layoutContainer;
        this.recyclerBuyer = recyclerBuyer;
        this.recyclerSeller = recyclerSeller;
        this.layoutPage = layoutPage;
        this.scrollview = scrollview;
        this.add = add;
        this.txvMobileLabel = txvMobileLabel;
        this.topLayout = topLayout;
        this.txvBuyerNameLabel = txvBuyerNameLabel;
        this.itemShowLowPriceNumber = itemShowLowPriceNumber;
        this.textCcCount = textCcCount;
        this.txvAmountType = txvAmountType;
        this.txvAddress = txvAddress;
        this.txvDispatchingWay = txvDispatchingWay;
        this.txvtreesdis = txvtreesdis;
        this.tvExpand = tvExpand;
        this.orderpriceNumberDispatch = orderpriceNumberDispatch;
        this.edtxvBeizhu = edtxvBeizhu;
        this.otherEdtxv = otherEdtxv;
        this.txvPhonenumber = txvPhonenumber;
        this.orderPriceEdtxv = orderPriceEdtxv;
        this.txvRecipient = txvRecipient;
        this.txvTime = txvTime;
        this.mobileTxvTips = mobileTxvTips;
        this.tipText = tipText;
        this.divider = divider;
    }

    /**
     * The subclass implements this setter and decides what a new vm rebinds; this class only
     * supplies the field it writes.
     */
    public abstract void setVm(@Nullable SellerAndBuyerTouchingViewModel vm);

    /**
     * Returns the last vm set, or null before the first call to setVm.
     */
    @Nullable
    public SellerAndBuyerTouchingViewModel getVm() {
        return vm;
    }

    /**
     * The subclass implements this setter; the value is read back through getPeopleAdapter.
     */
    public abstract void setPeopleAdapter(@Nullable PeopleAdapter peopleAdapter);

    @Nullable
    public PeopleAdapter getPeopleAdapter() {
        // Returns the field directly, so it is null until setPeopleAdapter has run.
        return peopleAdapter;
    }

    /**
     * Kept separate from setPeopleAdapter so each of the two people lists can hold its own
     * PeopleAdapter instance.
     */
    public abstract void setPeopleAdapterTwo(@Nullable PeopleAdapter peopleAdapterTwo);

    @Nullable
    public PeopleAdapter getPeopleAdapterTwo() {
        // Returns the field directly, so it is null until setPeopleAdapterTwo has run.
        return peopleAdapterTwo;
    }
}
