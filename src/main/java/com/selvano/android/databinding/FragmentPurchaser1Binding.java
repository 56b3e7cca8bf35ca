/*
 * Holds typed references to the views of the purchaser workbench tab, plus five bound variables,
 * for a subclass to fill. The subclass passes views cast from its bindings array in constructor
 * parameter order, and each view is stored in a public final field for screen code. The view model
 * and the four adapters live in protected fields that the subclass writes through the abstract
 * setters. The matching getters only read those fields back, so each returns null until its setter
 * has run.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.mytreewarehouse.MyWareHouseVM;
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter;
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter;
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter;
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for the purchaser workbench tab: company header, function grid, sections,
 * float items, banner and recommendations. vm and the four adapters are the bound variables.
 */
public abstract class FragmentPurchaser1Binding extends ViewDataBinding {
    /**
     * View fields are final and assigned once in the constructor, so they refer to the same views
     * for the life of this binding.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CardView cvPurchase;

    @NonNull
    public final RelativeLayout floatTipLayout;

    @NonNull
    public final RelativeLayout topContentLayout;

    @NonNull
    public final LinearLayout goAuthLayout;

    @NonNull
    public final ImageView ivSwitchWorkspace;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final ImageView ivQuestion;

    /**
     * advBanner is a banner view from the XBanner library, and its pages are loaded from outside
     * this class.
     */
    @NonNull
    public final XBanner advBanner;

    @NonNull
    public final CircleImageView ivCompanyLogo;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView ivVipCircle;

    @NonNull
    public final ImageView ivKefuFloat;

    @NonNull
    public final LinearLayout shopYearsLayout;

    @NonNull
    public final LinearLayout listItemLayout;

    /**
     * netScrollPurchaser is a StickyNestedScrollView and not the platform NestedScrollView, so its
     * scroll behaviour comes from that library.
     */
    @NonNull
    public final StickyNestedScrollView netScrollPurchaser;

    /**
     * The constructor attaches no adapter to any of the four RecyclerViews. Storing an adapter
     * happens only through the abstract setters below.
     */
    @NonNull
    public final RecyclerView floatItemRecycler;

    @NonNull
    public final RecyclerView sectionRecycler;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final RecyclerView rvTopFunction;

    @NonNull
    public final TextView tvCallRemain;

    @NonNull
    public final TextView tvCallRemainTip;

    @NonNull
    public final TextView tvCallDesc;

    @NonNull
    public final TextView tvShopYears;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView tvCompanyManage;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ImageView ivCompanyAuth;

    /**
     * The workbench model; its warehouse list data gives the company name.
     */
    @Nullable
    protected MyWareHouseVM mVm;

    /**
     * Adapter of the sections list.
     */
    @Nullable
    protected SectionV2Adapter mAdapter1;

    /**
     * Adapter of the function grid; stored only.
     */
    @Nullable
    protected MiaoPuFunctionAdapter mAdapter;

    /**
     * Adapter of the float items list.
     */
    @Nullable
    protected WareHouseFloatItemAdapter mFloatAdapterA;

    /**
     * Adapter of the manager to-do list; stored only.
     */
    @Nullable
    protected ManagerToDoAdapter mManagerToDoAdapter;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected FragmentPurchaser1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, CardView cvPurchase, RelativeLayout floatTipLayout,
            RelativeLayout topContentLayout, LinearLayout goAuthLayout, ImageView ivSwitchWorkspace,
            TextView tvCompanyName, ImageView ivQuestion, XBanner advBanner, CircleImageView ivCompanyLogo,
            ImageView arrowImage, ImageView ivVipCircle, ImageView ivKefuFloat,
            LinearLayout shopYearsLayout, LinearLayout listItemLayout,
            StickyNestedScrollView netScrollPurchaser, RecyclerView floatItemRecycler,
            RecyclerView sectionRecycler, RecyclerView rvRecommend, RecyclerView rvTopFunction,
            TextView tvCallRemain, TextView tvCallRemainTip, TextView tvCallDesc, TextView tvShopYears,
            TextView tvRecommend, TextView tvCompanyManage, TextView tvTip, ImageView ivCompanyAuth) {
        // The binding component, root and local field count go to ViewDataBinding before any view
        // is assigned. The count must equal the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored without null checks, so callers must pass every view to keep the
        // @NonNull annotations true.
        this.rootLayout = rootLayout;
        this.cvPurchase = cvPurchase;
        this.floatTipLayout = floatTipLayout;
        this.topContentLayout = topContentLayout;
        this.goAuthLayout = goAuthLayout;
        this.ivSwitchWorkspace = ivSwitchWorkspace;
        this.tvCompanyName = tvCompanyName;
        this.ivQuestion = ivQuestion;
        this.advBanner = advBanner;
        this.ivCompanyLogo = ivCompanyLogo;
        this.arrowImage = arrowImage;
        this.ivVipCircle = ivVipCircle;
        this.ivKefuFloat = ivKefuFloat;
        this.shopYearsLayout = shopYearsLayout;
        this.listItemLayout = listItemLayout;
        this.netScrollPurchaser = netScrollPurchaser;
        this.floatItemRecycler = floatItemRecycler;
        this.sectionRecycler = sectionRecycler;
        this.rvRecommend = rvRecommend;
        this.rvTopFunction = rvTopFunction;
        this.tvCallRemain = tvCallRemain;
        this.tvCallRemainTip = tvCallRemainTip;
        this.tvCallDesc = tvCallDesc;
        this.tvShopYears = tvShopYears;
        this.tvRecommend = tvRecommend;
        this.tvCompanyManage = tvCompanyManage;
        this.tvTip = tvTip;
        this.ivCompanyAuth = ivCompanyAuth;
    }

    /**
     * The subclass implements this setter and decides what a new view model rebinds; this class
     * only supplies mVm.
     */
    public abstract void setVm(@Nullable MyWareHouseVM vm);

    /**
     * Returns mVm directly, so it is null before the first setVm.
     */
    @Nullable
    public MyWareHouseVM getVm() {
        return mVm;
    }

    /**
     * adapter1 and adapter are separate variables with different adapter types, kept in mAdapter1
     * and mAdapter. Passing one where the other is meant does not compile.
     */
    public abstract void setAdapter1(@Nullable SectionV2Adapter adapter1);

    @Nullable
    public SectionV2Adapter getAdapter1() {
        return mAdapter1;
    }

    /**
     * The subclass implements this setter; its value is read back by getAdapter.
     */
    public abstract void setAdapter(@Nullable MiaoPuFunctionAdapter adapter);

    @Nullable
    public MiaoPuFunctionAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass implements this setter; getFloatAdapterA returns mFloatAdapterA, which is null
     * until this has run.
     */
    public abstract void setFloatAdapterA(@Nullable WareHouseFloatItemAdapter floatAdapterA);

    @Nullable
    public WareHouseFloatItemAdapter getFloatAdapterA() {
        return mFloatAdapterA;
    }

    /**
     * The subclass implements this setter; getManagerToDoAdapter returns mManagerToDoAdapter,
     * which is null until this has run.
     */
    public abstract void setManagerToDoAdapter(@Nullable ManagerToDoAdapter managerToDoAdapter);

    @Nullable
    public ManagerToDoAdapter getManagerToDoAdapter() {
        return mManagerToDoAdapter;
    }
}
