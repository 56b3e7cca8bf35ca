/*
 * Keeps typed references to the views of the personal tab so screen code can reach them without id
 * lookups, and offers static bind methods that turn an already inflated view into this binding. A
 * subclass supplies the views, cast in the constructor's parameter order, and each is stored in a
 * public final field. With no bound variables there are no setters, so every display change is
 * made by writing to these views directly. bind(View) passes the default component on to the
 * two-argument bind, which asks ViewDataBinding.bind for the binding registered for the
 * fragment_personal_v2 layout and casts it to this type.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for the personal tab: user header and auth tip, the VIP card with its equity
 * list, points and coins, orders and service rows. It has no bound variables.
 */
public abstract class FragmentPersonalV2Binding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so the same view objects serve the whole
     * life of this binding.
     */
    @NonNull
    public final RelativeLayout clVipCard;

    /**
     * Several fields are typed by their view class, not by their name: tvSetting is a FrameLayout,
     * the ll fields such as llAccount and llCollect are TextViews, and the line fields are plain
     * Views. Only the declared type's methods apply without a cast.
     */
    @NonNull
    public final FrameLayout tvSetting;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivVipRenew;

    @NonNull
    public final ImageView ivVipCardEntry;

    @NonNull
    public final ImageView ivAuthStatus;

    @NonNull
    public final ImageView ivVipLevel;

    @NonNull
    public final ImageView ivVipState;

    @NonNull
    public final ImageView ivVipTitle;

    /**
     * ivVipBadge and ivIndustryRoleTip are held as plain View, so no ImageView methods are
     * available on them here.
     */
    @NonNull
    public final View ivVipBadge;

    @NonNull
    public final View line10;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View ivIndustryRoleTip;

    @NonNull
    public final TextView llAccount;

    @NonNull
    public final LinearLayout llVipInfo;

    /**
     * llAuthTip is a ConstraintLayout, unlike most of the other ll containers, which are
     * LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout llAuthTip;

    @NonNull
    public final RelativeLayout llNonVipHint;

    @NonNull
    public final LinearLayout llNonVip;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final LinearLayout llNonVipTitle;

    @NonNull
    public final TextView tvCoinNotice;

    /**
     * Because this binding has no variables, it sets no adapter on the equity list; one has to be
     * attached from outside before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvVipEquity;

    @NonNull
    public final RelativeLayout llNonVipAction;

    @NonNull
    public final ImageView ivVipCardBg;

    /**
     * This root field is the RelativeLayout passed to the constructor. It is separate from
     * getRoot() in ViewDataBinding, which returns the _root view given to the base constructor, so
     * the two need not be the same view.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tvVipRechargeNotice;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvVipOpen;

    @NonNull
    public final TextView llMiaoCoin;

    @NonNull
    public final TextView llServicePhone;

    @NonNull
    public final TextView ivVipArrow;

    @NonNull
    public final TextView llCollect;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvSuggest;

    @NonNull
    public final TextView llFollow;

    @NonNull
    public final TextView tvIndustryRole;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvVipRechargeTip;

    @NonNull
    public final TextView tvVipExpire;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView ivCoinNoticeDot;

    @NonNull
    public final TextView tvMiaoCoin;

    @NonNull
    public final TextView tvConsumeRecord;

    @NonNull
    public final TextView llIntegral;

    @NonNull
    public final TextView tvAuthTip;

    @NonNull
    public final TextView tvServicePhone;

    @NonNull
    public final TextView tvAutoCenter;

    @NonNull
    public final TextView tvHelpCenter;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvEquityTitle;

    @NonNull
    public final TextView tvOldPage;

    @NonNull
    public final TextView tvVipName;

    /**
     * ivVipUpgrade is an ImageView even though it sits among TextView fields in the parameter
     * list; the subclass cast at that position has to match.
     */
    @NonNull
    public final ImageView ivVipUpgrade;

    @NonNull
    public final TextView tvIntegralEntry;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected FragmentPersonalV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout clVipCard, FrameLayout tvSetting, CircleImageView ivAvatar,
            ImageView ivVipRenew, ImageView ivVipCardEntry, ImageView ivAuthStatus, ImageView ivVipLevel,
            ImageView ivVipState, ImageView ivVipTitle, View ivVipBadge, View line10, View line2,
            View line3, View line4, View line5, View ivIndustryRoleTip, TextView llAccount,
            LinearLayout llVipInfo, ConstraintLayout llAuthTip, RelativeLayout llNonVipHint,
            LinearLayout llNonVip, LinearLayout llUserInfo, LinearLayout llNonVipTitle, TextView tvCoinNotice,
            RecyclerView rvVipEquity, RelativeLayout llNonVipAction, ImageView ivVipCardBg,
            RelativeLayout root, NestedScrollView scroll, TextView tvVipRechargeNotice, TextView tvCompanyName,
            TextView tvNickname, TextView tvVipOpen, TextView llMiaoCoin, TextView llServicePhone,
            TextView ivVipArrow, TextView llCollect, TextView tvIntegral, TextView tvSuggest,
            TextView llFollow, TextView tvIndustryRole, TextView tvCoupon, TextView tvVipRechargeTip,
            TextView tvVipExpire, TextView tvRecharge, TextView ivCoinNoticeDot, TextView tvMiaoCoin,
            TextView tvConsumeRecord, TextView llIntegral, TextView tvAuthTip, TextView tvServicePhone,
            TextView tvAutoCenter, TextView tvHelpCenter, TextView tvVipDesc, TextView tvCollect,
            TextView tvEquityTitle, TextView tvOldPage, TextView tvVipName, ImageView ivVipUpgrade,
            TextView tvIntegralEntry) {
        // The binding component, root and local field count go to ViewDataBinding first, and the
        // view fields are assigned afterwards. The local field count sizes the base class's
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored without null checks, so the caller must supply every view to keep
        // the @NonNull annotations true.
        this.clVipCard = clVipCard;
        this.tvSetting = tvSetting;
        this.ivAvatar = ivAvatar;
        this.ivVipRenew = ivVipRenew;
        this.ivVipCardEntry = ivVipCardEntry;
        this.ivAuthStatus = ivAuthStatus;
        this.ivVipLevel = ivVipLevel;
        this.ivVipState = ivVipState;
        this.ivVipTitle = ivVipTitle;
        this.ivVipBadge = ivVipBadge;
        this.line10 = line10;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.ivIndustryRoleTip = ivIndustryRoleTip;
        this.llAccount = llAccount;
        this.llVipInfo = llVipInfo;
        this.llAuthTip = llAuthTip;
        this.llNonVipHint = llNonVipHint;
        this.llNonVip = llNonVip;
        this.llUserInfo = llUserInfo;
        this.llNonVipTitle = llNonVipTitle;
        this.tvCoinNotice = tvCoinNotice;
        this.rvVipEquity = rvVipEquity;
        this.llNonVipAction = llNonVipAction;
        this.ivVipCardBg = ivVipCardBg;
        this.root = root;
        this.scroll = scroll;
        this.tvVipRechargeNotice = tvVipRechargeNotice;
        this.tvCompanyName = tvCompanyName;
        this.tvNickname = tvNickname;
        this.tvVipOpen = tvVipOpen;
        this.llMiaoCoin = llMiaoCoin;
        this.llServicePhone = llServicePhone;
        this.ivVipArrow = ivVipArrow;
        this.llCollect = llCollect;
        this.tvIntegral = tvIntegral;
        this.tvSuggest = tvSuggest;
        this.llFollow = llFollow;
        this.tvIndustryRole = tvIndustryRole;
        this.tvCoupon = tvCoupon;
        this.tvVipRechargeTip = tvVipRechargeTip;
        this.tvVipExpire = tvVipExpire;
        this.tvRecharge = tvRecharge;
        this.ivCoinNoticeDot = ivCoinNoticeDot;
        this.tvMiaoCoin = tvMiaoCoin;
        this.tvConsumeRecord = tvConsumeRecord;
        this.llIntegral = llIntegral;
        this.tvAuthTip = tvAuthTip;
        this.tvServicePhone = tvServicePhone;
        this.tvAutoCenter = tvAutoCenter;
        this.tvHelpCenter = tvHelpCenter;
        this.tvVipDesc = tvVipDesc;
        this.tvCollect = tvCollect;
        this.tvEquityTitle = tvEquityTitle;
        this.tvOldPage = tvOldPage;
        this.tvVipName = tvVipName;
        this.ivVipUpgrade = ivVipUpgrade;
        this.tvIntegralEntry = tvIntegralEntry;
    }

    /**
     * Binds an inflated fragment_personal_v2 view through the app's mapper.
     */
    @NonNull
    public static FragmentPersonalV2Binding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() returns the app-wide default component, or null if
        // none was set, and either value is passed on unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalV2Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding class for this layout id through the app's
        // mapper and builds it over the given view. The cast succeeds only when the mapper returns
        // an instance of this class for that layout.
        return (FragmentPersonalV2Binding) bind(component, view, R.layout.fragment_personal_v2);
    }
}
