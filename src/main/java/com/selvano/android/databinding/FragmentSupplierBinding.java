/*
 * Declares the views of a supplier screen layout as public final fields, plus seven data slots:
 * one view model and six list adapters. The subclass FragmentSupplierBindingImpl maps each
 * inflated view into a slot array, passes the slots to this constructor, and implements the
 * abstract setters. In that subclass only setViewModel, setSectionDetailAdapter,
 * setFloatItemBAdapter and setToDoAdapter schedule a rebind. The other three setters just store
 * the value for the matching getter. Field names do not always follow the layout ids, so the
 * comments below give the slot and id each field is filled from.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.mytreewarehouse.MyWareHouseVM;
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter;
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter;
import com.selvano.android.mytreewarehouse.adapter.SupplierMiaoPuFunctionAdapter;
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter;
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;
import com.youth.banner.Banner;

/**
 * Abstract holder whose view fields are set once by the constructor and never reassigned. The
 * m-prefixed data fields are protected so the subclass setters can write them and its
 * executeBindings pass can read them.
 */
public abstract class FragmentSupplierBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  /**
   * Filled from slot 0; the subclass clears this view's tag right after construction.
   */
  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Filled from slot 1, the only view whose text is bound. It shows company_name from the view
   * model's houseList value, or null text when any link of that chain is null.
   */
  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Filled from slot 40 (stats_layout); its partner textViewSearch comes from slot 41
   * (stats_text).
   */
  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final TextView textViewSearch;

  /**
   * Filled from slot 34 (left_layout), paired with textViewSales from slot 35 (value_text).
   */
  @NonNull
  public final RelativeLayout relativeLayoutSales;

  @NonNull
  public final TextView textViewSales;

  /**
   * Filled from slot 37 (right_layout), paired with textViewStock from slot 38 (unit_text).
   */
  @NonNull
  public final RelativeLayout relativeLayoutStock;

  @NonNull
  public final TextView textViewStock;

  /**
   * Filled from slot 31 (tab_layout_sec), paired with textViewOrder from slot 32 (tab_text).
   */
  @NonNull
  public final RelativeLayout relativeLayoutOrder;

  @NonNull
  public final TextView textViewOrder;

  /**
   * Filled from slot 52, the view with id arrow_icon.
   */
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  /**
   * Filled from slot 49, the view with id add_icon.
   */
  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final ImageView imageViewFifth;

  @NonNull
  public final ImageView imageViewSixth;

  /**
   * Filled from slot 55, id image_view_06d6.
   */
  @NonNull
  public final ImageView imageViewSeventh;

  @NonNull
  public final LinearLayout linearLayoutCardOne;

  @NonNull
  public final LinearLayout linearLayoutCardTwo;

  /**
   * Filled from slot 23 (tools_layout); linearLayoutCardFour below comes from slot 28
   * (sort_layout).
   */
  @NonNull
  public final LinearLayout linearLayoutCardThree;

  @NonNull
  public final LinearLayout linearLayoutCardFour;

  /**
   * Filled from slot 5, the lowest slot in the subclass's id table.
   */
  @NonNull
  public final StickyNestedScrollView nestedScrollView;

  /**
   * Filled from slot 20, the view with id service_recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Filled from slot 4. Its adapter comes from setSectionDetailAdapter, not setSectionAdapter, and
   * is reattached whenever the 0x104 mask in executeBindings matches.
   */
  @NonNull
  public final RecyclerView recyclerViewSectionDetail;

  @NonNull
  public final RecyclerView recyclerViewFunction;

  @NonNull
  public final RelativeLayout relativeLayoutManager;

  /**
   * Filled from slot 24, the view with id float_layout.
   */
  @NonNull
  public final LinearLayout linearLayoutToolbar;

  @NonNull
  public final RelativeLayout relativeLayoutSupplier;

  @NonNull
  public final RecyclerView recyclerViewFloat;

  @NonNull
  public final RecyclerView recyclerViewCatalog;

  /**
   * Filled from slot 2; it receives the ManagerToDoAdapter through
   * BindingAdapters.setLinearAdapter.
   */
  @NonNull
  public final RecyclerView recyclerViewToDo;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Filled from slot 42 (label_text_1158); textViewUnit below comes from slot 48 (detail_text).
   */
  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewUnit;

  /**
   * Filled from slot 27 (sort_radio_button); radioButtonAll below comes from slot 26
   * (tab_radio_button_sec).
   */
  @NonNull
  public final RadioButton radioButtonSelect;

  @NonNull
  public final RadioButton radioButtonAll;

  /**
   * This field and the four text fields after it come from tip_text (36), status_text_1319 (39),
   * slot_text (30), name_text_13b7 (33) and price_text_13bd (29), in field order.
   */
  @NonNull
  public final TextView textViewOrderCount;

  @NonNull
  public final TextView textViewPending;

  @NonNull
  public final TextView textViewSold;

  @NonNull
  public final TextView textViewTodo;

  @NonNull
  public final TextView textViewSalesTotal;

  @NonNull
  public final TextView textViewHint;

  /**
   * Filled from slot 51, the view with id tv_vip_power_more.
   */
  @NonNull
  public final TextView textViewUnitPrice;

  /**
   * Filled from slot 43, id view_line_business_assistant.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textViewFooter;

  /**
   * Filled from slot 3; it receives the WareHouseFloatItemBAdapter through
   * BindingAdapters.setHorizontalAdapter.
   */
  @NonNull
  public final RecyclerView recyclerViewFloatB;

  /**
   * From here to companyEditView, each field takes the next slot, 56 up to 95, and its layout id
   * is its own name in snake case. For example, tvVipLevel comes from tv_vip_level in slot 56.
   */
  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final ImageView ivVipNumber;

  @NonNull
  public final TextView callSalesView;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final CheckBox cbGuarantee;

  @NonNull
  public final TextView tvUpdateNotice;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView certifyView;

  @NonNull
  public final TextView tvRegisterYear;

  @NonNull
  public final RecyclerView supplyList;

  @NonNull
  public final TextView authedView;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReportedCount;

  @NonNull
  public final TextView tvNoPassCount;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskMore;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView openVipView;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final TextView tvReviewLabel;

  @NonNull
  public final TextView tvReportedLabel;

  @NonNull
  public final TextView tvNoPassLabel;

  @NonNull
  public final TextView toDoTitle;

  @NonNull
  public final LinearLayout seedlingDataLayout;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout inspectionLayout;

  @NonNull
  public final TextView freeSeatView;

  @NonNull
  public final TextView tvTotalInventory;

  @NonNull
  public final TextView tvSeedlingCount;

  @NonNull
  public final TextView trainingCampView;

  @NonNull
  public final TextView switchRoleView;

  @NonNull
  public final LinearLayout seedlingLayout;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final LinearLayout reportedLayout;

  @NonNull
  public final LinearLayout noPassLayout;

  @NonNull
  public final TextView growthLevelView;

  @NonNull
  public final TextView companyInfoView;

  @NonNull
  public final TextView companyEditView;

  /**
   * Source of the only text binding. Replacing it through setViewModel makes the next pass re-read
   * houseList and move the LiveData observer to the new list.
   */
  protected MyWareHouseVM mViewModel;

  /**
   * Stored by setFunctionAdapter with no rebind, and never read by executeBindings, so setting it
   * attaches it to no RecyclerView.
   */
  protected SupplierMiaoPuFunctionAdapter mFunctionAdapter;

  /**
   * Same type as mSectionDetailAdapter but a separate variable: id 25 in setVariable versus 4.
   * Like mFunctionAdapter, storing it triggers no binding.
   */
  protected SectionV2Adapter mSectionAdapter;

  protected ManagerToDoAdapter mToDoAdapter;

  /**
   * Also stored without a rebind; unlike mFloatItemBAdapter, it is not attached to any view by the
   * binding pass.
   */
  protected WareHouseFloatItemAdapter mFloatItemAdapter;

  protected WareHouseFloatItemBAdapter mFloatItemBAdapter;

  /**
   * Handed to recyclerViewSectionDetail through BindingAdapters.setFourColumnAdapter on the next
   * executeBindings pass after it is set.
   */
  protected SectionV2Adapter mSectionDetailAdapter;

  /**
   * Takes the binding component, the root and the observed-field count for the superclass, then
   * one view per field in field order. The subclass passes 1 as the count, for the houseList
   * LiveData. It casts each slot to the declared type, so a layout that changes a view's class
   * fails there with ClassCastException.
   */
  protected FragmentSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, FrameLayout frameLayout, FrameLayout frameLayoutBottom,
      RelativeLayout relativeLayoutHeader, FrameLayout frameLayoutBanner,
      LinearLayout linearLayoutTop, LinearLayout linearLayoutMenu, TextView textViewTitle,
      TextView companyNameView, TextView textViewSubtitle, RelativeLayout relativeLayoutSearch,
      TextView textViewSearch, RelativeLayout relativeLayoutSales, TextView textViewSales,
      RelativeLayout relativeLayoutStock, TextView textViewStock, RelativeLayout relativeLayoutOrder,
      TextView textViewOrder, ImageView imageViewIcon, Banner banner, ImageView imageViewFirst,
      ImageView imageViewSecond, ImageView imageViewThird, ImageView imageViewFourth,
      ImageView imageViewFifth, ImageView imageViewSixth, ImageView imageViewSeventh,
      LinearLayout linearLayoutCardOne, LinearLayout linearLayoutCardTwo,
      LinearLayout linearLayoutCardThree, LinearLayout linearLayoutCardFour,
      StickyNestedScrollView nestedScrollView, RecyclerView recyclerViewMenu,
      RecyclerView recyclerViewSectionDetail, RecyclerView recyclerViewFunction,
      RelativeLayout relativeLayoutManager, LinearLayout linearLayoutToolbar,
      RelativeLayout relativeLayoutSupplier, RecyclerView recyclerViewFloat,
      RecyclerView recyclerViewCatalog, RecyclerView recyclerViewToDo, TextView textViewPrice,
      TextView textViewCount, TextView textViewUnit, RadioButton radioButtonSelect,
      RadioButton radioButtonAll, TextView textViewOrderCount, TextView textViewPending,
      TextView textViewSold, TextView textViewTodo, TextView textViewSalesTotal,
      TextView textViewHint, TextView textViewUnitPrice, View dividerView, TextView textViewFooter,
      RecyclerView recyclerViewFloatB, TextView tvVipLevel, ImageView ivVipNumber,
      TextView callSalesView, TextView tvVipDesc, CheckBox cbGuarantee, TextView tvUpdateNotice,
      TextView tvInspection, TextView tvGuarantee, RecyclerView menuList, TextView certifyView,
      TextView tvRegisterYear, RecyclerView supplyList, TextView authedView, TextView tvReviewCount,
      TextView tvReportedCount, TextView tvNoPassCount, TextView taskTitle, TextView taskMore,
      LinearLayout taskLayout, TextView openVipView, RecyclerView functionList,
      TextView tvReviewLabel, TextView tvReportedLabel, TextView tvNoPassLabel, TextView toDoTitle,
      LinearLayout seedlingDataLayout, ImageView ivCompanyLogo, LinearLayout inspectionLayout,
      TextView freeSeatView, TextView tvTotalInventory, TextView tvSeedlingCount,
      TextView trainingCampView, TextView switchRoleView, LinearLayout seedlingLayout,
      LinearLayout reviewLayout, LinearLayout reportedLayout, LinearLayout noPassLayout,
      TextView growthLevelView, TextView companyInfoView, TextView companyEditView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.frameLayout = frameLayout;
    this.frameLayoutBottom = frameLayoutBottom;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.frameLayoutBanner = frameLayoutBanner;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutMenu = linearLayoutMenu;
    this.textViewTitle = textViewTitle;
    this.companyNameView = companyNameView;
    this.textViewSubtitle = textViewSubtitle;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.textViewSearch = textViewSearch;
    this.relativeLayoutSales = relativeLayoutSales;
    this.textViewSales = textViewSales;
    this.relativeLayoutStock = relativeLayoutStock;
    this.textViewStock = textViewStock;
    this.relativeLayoutOrder = relativeLayoutOrder;
    this.textViewOrder = textViewOrder;
    this.imageViewIcon = imageViewIcon;
    this.banner = banner;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewSeventh = imageViewSeventh;
    this.linearLayoutCardOne = linearLayoutCardOne;
    this.linearLayoutCardTwo = linearLayoutCardTwo;
    this.linearLayoutCardThree = linearLayoutCardThree;
    this.linearLayoutCardFour = linearLayoutCardFour;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.recyclerViewSectionDetail = recyclerViewSectionDetail;
    this.recyclerViewFunction = recyclerViewFunction;
    this.relativeLayoutManager = relativeLayoutManager;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.relativeLayoutSupplier = relativeLayoutSupplier;
    this.recyclerViewFloat = recyclerViewFloat;
    this.recyclerViewCatalog = recyclerViewCatalog;
    this.recyclerViewToDo = recyclerViewToDo;
    this.textViewPrice = textViewPrice;
    this.textViewCount = textViewCount;
    this.textViewUnit = textViewUnit;
    this.radioButtonSelect = radioButtonSelect;
    this.radioButtonAll = radioButtonAll;
    this.textViewOrderCount = textViewOrderCount;
    this.textViewPending = textViewPending;
    this.textViewSold = textViewSold;
    this.textViewTodo = textViewTodo;
    this.textViewSalesTotal = textViewSalesTotal;
    this.textViewHint = textViewHint;
    this.textViewUnitPrice = textViewUnitPrice;
    this.dividerView = dividerView;
    this.textViewFooter = textViewFooter;
    this.recyclerViewFloatB = recyclerViewFloatB;
    this.tvVipLevel = tvVipLevel;
    this.ivVipNumber = ivVipNumber;
    this.callSalesView = callSalesView;
    this.tvVipDesc = tvVipDesc;
    this.cbGuarantee = cbGuarantee;
    this.tvUpdateNotice = tvUpdateNotice;
    this.tvInspection = tvInspection;
    this.tvGuarantee = tvGuarantee;
    this.menuList = menuList;
    this.certifyView = certifyView;
    this.tvRegisterYear = tvRegisterYear;
    this.supplyList = supplyList;
    this.authedView = authedView;
    this.tvReviewCount = tvReviewCount;
    this.tvReportedCount = tvReportedCount;
    this.tvNoPassCount = tvNoPassCount;
    this.taskTitle = taskTitle;
    this.taskMore = taskMore;
    this.taskLayout = taskLayout;
    this.openVipView = openVipView;
    this.functionList = functionList;
    this.tvReviewLabel = tvReviewLabel;
    this.tvReportedLabel = tvReportedLabel;
    this.tvNoPassLabel = tvNoPassLabel;
    this.toDoTitle = toDoTitle;
    this.seedlingDataLayout = seedlingDataLayout;
    this.ivCompanyLogo = ivCompanyLogo;
    this.inspectionLayout = inspectionLayout;
    this.freeSeatView = freeSeatView;
    this.tvTotalInventory = tvTotalInventory;
    this.tvSeedlingCount = tvSeedlingCount;
    this.trainingCampView = trainingCampView;
    this.switchRoleView = switchRoleView;
    this.seedlingLayout = seedlingLayout;
    this.reviewLayout = reviewLayout;
    this.reportedLayout = reportedLayout;
    this.noPassLayout = noPassLayout;
    this.growthLevelView = growthLevelView;
    this.companyInfoView = companyInfoView;
    this.companyEditView = companyEditView;
  }

  /**
   * The subclass stores the model, marks dirty bit 0x2, notifies property 30 and requests a
   * rebind, so the company name is refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable MyWareHouseVM viewModel);

  /**
   * Returns whatever the last setter stored, which is null before any setter runs.
   */
  @Nullable
  public MyWareHouseVM getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass only stores the value; no dirty bit is set and no view is updated.
   */
  public abstract void setFunctionAdapter(@Nullable SupplierMiaoPuFunctionAdapter functionAdapter);

  @Nullable
  public SupplierMiaoPuFunctionAdapter getFunctionAdapter() {
    return mFunctionAdapter;
  }

  /**
   * Like setFunctionAdapter, the subclass only stores this value; the section detail list is fed
   * from setSectionDetailAdapter instead.
   */
  public abstract void setSectionAdapter(@Nullable SectionV2Adapter sectionAdapter);

  @Nullable
  public SectionV2Adapter getSectionAdapter() {
    return mSectionAdapter;
  }

  /**
   * The subclass marks bit 0x10 and requests a rebind, which reattaches the adapter to
   * recyclerViewToDo.
   */
  public abstract void setToDoAdapter(@Nullable ManagerToDoAdapter toDoAdapter);

  @Nullable
  public ManagerToDoAdapter getToDoAdapter() {
    return mToDoAdapter;
  }

  /**
   * Stored only, with no dirty bit, so no view picks it up.
   */
  public abstract void setFloatItemAdapter(@Nullable WareHouseFloatItemAdapter floatItemAdapter);

  @Nullable
  public WareHouseFloatItemAdapter getFloatItemAdapter() {
    return mFloatItemAdapter;
  }

  /**
   * The subclass marks bit 0x8; the next pass hands the adapter to recyclerViewFloatB.
   */
  public abstract void setFloatItemBAdapter(@Nullable WareHouseFloatItemBAdapter floatItemBAdapter);

  @Nullable
  public WareHouseFloatItemBAdapter getFloatItemBAdapter() {
    return mFloatItemBAdapter;
  }

  /**
   * The subclass marks bit 0x4; the next pass hands the adapter to recyclerViewSectionDetail.
   */
  public abstract void setSectionDetailAdapter(@Nullable SectionV2Adapter sectionDetailAdapter);

  @Nullable
  public SectionV2Adapter getSectionDetailAdapter() {
    return mSectionDetailAdapter;
  }
}
