/*
 * Builds the supplier screen binding from an inflated root. A static table assigns id-only views
 * to slots 5 through 95, mapBindings fills a 96-slot array, and the private constructor hands
 * those slots to FragmentSupplierBinding. Setters record what changed as bits in mDirtyFlags and
 * request a rebind. Later, executeBindings takes and clears those bits, then updates only the
 * views whose mask matches. The view model's houseList LiveData is observed in local field slot 0;
 * its changes come back through onFieldChange and set bit 0x1.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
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
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;
import com.youth.banner.Banner;

/**
 * Concrete binding. Every read or write of mDirtyFlags here is guarded by the instance's own lock.
 */
public class FragmentSupplierBindingImpl extends FragmentSupplierBinding {

  /**
   * Null because there are no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view's resource id to its slot in the bindings array. Slots 0 through 4 are absent from
   * this table.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot from 5 to 95 appears once. Two ids sharing a slot, or a gap, would leave a field
    // pointing at the wrong view or at null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll_view, 5);
    sViewsWithIds.put(R.id.linear_layout_card_two, 6);
    sViewsWithIds.put(R.id.image_view_second, 7);
    sViewsWithIds.put(R.id.linear_layout_top, 8);
    sViewsWithIds.put(R.id.relative_layout_manager, 9);
    sViewsWithIds.put(R.id.image_view_first, 10);
    sViewsWithIds.put(R.id.image_view_fifth, 11);
    sViewsWithIds.put(R.id.linear_layout_card_one, 12);
    sViewsWithIds.put(R.id.image_view_sixth, 13);
    sViewsWithIds.put(R.id.linear_layout_menu, 14);
    sViewsWithIds.put(R.id.vip_circle_image_supplier, 15);
    sViewsWithIds.put(R.id.text_view_title, 16);
    sViewsWithIds.put(R.id.text_view_hint, 17);
    sViewsWithIds.put(R.id.text_view_subtitle, 18);
    sViewsWithIds.put(R.id.recycler_view_catalog, 19);
    sViewsWithIds.put(R.id.service_recycler_view, 20);
    sViewsWithIds.put(R.id.image_view_fourth, 21);
    sViewsWithIds.put(R.id.relative_layout_supplier, 22);
    sViewsWithIds.put(R.id.tools_layout, 23);
    sViewsWithIds.put(R.id.float_layout, 24);
    sViewsWithIds.put(R.id.tab_radio_button, 25);
    sViewsWithIds.put(R.id.tab_radio_button_sec, 26);
    sViewsWithIds.put(R.id.sort_radio_button, 27);
    sViewsWithIds.put(R.id.sort_layout, 28);
    sViewsWithIds.put(R.id.price_text_13bd, 29);
    sViewsWithIds.put(R.id.slot_text, 30);
    sViewsWithIds.put(R.id.tab_layout_sec, 31);
    sViewsWithIds.put(R.id.tab_text, 32);
    sViewsWithIds.put(R.id.name_text_13b7, 33);
    sViewsWithIds.put(R.id.left_layout, 34);
    sViewsWithIds.put(R.id.value_text, 35);
    sViewsWithIds.put(R.id.tip_text, 36);
    sViewsWithIds.put(R.id.right_layout, 37);
    sViewsWithIds.put(R.id.unit_text, 38);
    sViewsWithIds.put(R.id.status_text_1319, 39);
    sViewsWithIds.put(R.id.stats_layout, 40);
    sViewsWithIds.put(R.id.stats_text, 41);
    sViewsWithIds.put(R.id.label_text_1158, 42);
    sViewsWithIds.put(R.id.view_line_business_assistant, 43);
    sViewsWithIds.put(R.id.frame_layout, 44);
    sViewsWithIds.put(R.id.text_view_price, 45);
    sViewsWithIds.put(R.id.recycler_view_float, 46);
    sViewsWithIds.put(R.id.frame_layout_041f, 47);
    sViewsWithIds.put(R.id.detail_text, 48);
    sViewsWithIds.put(R.id.add_icon, 49);
    sViewsWithIds.put(R.id.frame_layout_banner, 50);
    sViewsWithIds.put(R.id.tv_vip_power_more, 51);
    sViewsWithIds.put(R.id.arrow_icon, 52);
    sViewsWithIds.put(R.id.recycler_view_function, 53);
    sViewsWithIds.put(R.id.banner_0487, 54);
    sViewsWithIds.put(R.id.image_view_06d6, 55);
    // The fully qualified R here names the same class as the imported R used above, so both forms
    // resolve to the same ids.
    sViewsWithIds.put(com.selvano.android.R.id.tv_vip_level, 56);
    sViewsWithIds.put(com.selvano.android.R.id.iv_vip_number, 57);
    sViewsWithIds.put(com.selvano.android.R.id.call_sales_view, 58);
    sViewsWithIds.put(com.selvano.android.R.id.tv_vip_desc, 59);
    sViewsWithIds.put(com.selvano.android.R.id.cb_guarantee, 60);
    sViewsWithIds.put(com.selvano.android.R.id.tv_update_notice, 61);
    sViewsWithIds.put(com.selvano.android.R.id.tv_inspection, 62);
    sViewsWithIds.put(com.selvano.android.R.id.tv_guarantee, 63);
    sViewsWithIds.put(com.selvano.android.R.id.menu_list, 64);
    sViewsWithIds.put(com.selvano.android.R.id.certify_view, 65);
    sViewsWithIds.put(com.selvano.android.R.id.tv_register_year, 66);
    sViewsWithIds.put(com.selvano.android.R.id.supply_list, 67);
    sViewsWithIds.put(com.selvano.android.R.id.authed_view, 68);
    sViewsWithIds.put(com.selvano.android.R.id.tv_review_count, 69);
    sViewsWithIds.put(com.selvano.android.R.id.tv_reported_count, 70);
    sViewsWithIds.put(com.selvano.android.R.id.tv_no_pass_count, 71);
    sViewsWithIds.put(com.selvano.android.R.id.task_title, 72);
    sViewsWithIds.put(com.selvano.android.R.id.task_more, 73);
    sViewsWithIds.put(com.selvano.android.R.id.task_layout, 74);
    sViewsWithIds.put(com.selvano.android.R.id.open_vip_view, 75);
    sViewsWithIds.put(com.selvano.android.R.id.function_list, 76);
    sViewsWithIds.put(com.selvano.android.R.id.tv_review_label, 77);
    sViewsWithIds.put(com.selvano.android.R.id.tv_reported_label, 78);
    sViewsWithIds.put(com.selvano.android.R.id.tv_no_pass_label, 79);
    sViewsWithIds.put(com.selvano.android.R.id.to_do_title, 80);
    sViewsWithIds.put(com.selvano.android.R.id.seedling_data_layout, 81);
    sViewsWithIds.put(com.selvano.android.R.id.iv_company_logo, 82);
    sViewsWithIds.put(com.selvano.android.R.id.inspection_layout, 83);
    sViewsWithIds.put(com.selvano.android.R.id.free_seat_view, 84);
    sViewsWithIds.put(com.selvano.android.R.id.tv_total_inventory, 85);
    sViewsWithIds.put(com.selvano.android.R.id.tv_seedling_count, 86);
    sViewsWithIds.put(com.selvano.android.R.id.training_camp_view, 87);
    sViewsWithIds.put(com.selvano.android.R.id.switch_role_view, 88);
    sViewsWithIds.put(com.selvano.android.R.id.seedling_layout, 89);
    sViewsWithIds.put(com.selvano.android.R.id.review_layout, 90);
    sViewsWithIds.put(com.selvano.android.R.id.reported_layout, 91);
    sViewsWithIds.put(com.selvano.android.R.id.no_pass_layout, 92);
    sViewsWithIds.put(com.selvano.android.R.id.growth_level_view, 93);
    sViewsWithIds.put(com.selvano.android.R.id.company_info_view, 94);
    sViewsWithIds.put(com.selvano.android.R.id.company_edit_view, 95);
  }

  /**
   * Public entry point: mapBindings walks the root once and returns the filled slot array, which
   * the private constructor unpacks into typed fields.
   */
  public FragmentSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 96 is the slot count: 5 tagged views (0 to 4) plus 91 id-only views (5 to 95). Adding a view
    // to the layout must grow this number and the table together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
  }
  private FragmentSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields the binding may register, matching slot 0, the only
    // slot used by updateLiveDataRegistration in executeBindings.
    super(bindingComponent, root, 1
      , (RadioButton) bindings[25]
      , (FrameLayout) bindings[44]
      , (FrameLayout) bindings[47]
      , (RelativeLayout) bindings[0]
      , (FrameLayout) bindings[50]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[14]
      , (TextView) bindings[16]
      , (TextView) bindings[1]
      , (TextView) bindings[18]
      , (RelativeLayout) bindings[40]
      , (TextView) bindings[41]
      , (RelativeLayout) bindings[34]
      , (TextView) bindings[35]
      , (RelativeLayout) bindings[37]
      , (TextView) bindings[38]
      , (RelativeLayout) bindings[31]
      , (TextView) bindings[32]
      , (ImageView) bindings[52]
      , (Banner) bindings[54]
      , (ImageView) bindings[10]
      , (ImageView) bindings[7]
      , (ImageView) bindings[49]
      , (ImageView) bindings[21]
      , (ImageView) bindings[11]
      , (ImageView) bindings[13]
      , (ImageView) bindings[55]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[23]
      , (LinearLayout) bindings[28]
      , (StickyNestedScrollView) bindings[5]
      , (RecyclerView) bindings[20]
      , (RecyclerView) bindings[4]
      , (RecyclerView) bindings[53]
      , (RelativeLayout) bindings[9]
      , (LinearLayout) bindings[24]
      , (RelativeLayout) bindings[22]
      , (RecyclerView) bindings[46]
      , (RecyclerView) bindings[19]
      , (RecyclerView) bindings[2]
      , (TextView) bindings[45]
      , (TextView) bindings[42]
      , (TextView) bindings[48]
      , (RadioButton) bindings[27]
      , (RadioButton) bindings[26]
      , (TextView) bindings[36]
      , (TextView) bindings[39]
      , (TextView) bindings[30]
      , (TextView) bindings[33]
      , (TextView) bindings[29]
      , (TextView) bindings[17]
      , (TextView) bindings[51]
      , (View) bindings[43]
      , (TextView) bindings[15]
      , (RecyclerView) bindings[3]
      , (TextView) bindings[56]
      , (ImageView) bindings[57]
      , (TextView) bindings[58]
      , (TextView) bindings[59]
      , (CheckBox) bindings[60]
      , (TextView) bindings[61]
      , (TextView) bindings[62]
      , (TextView) bindings[63]
      , (RecyclerView) bindings[64]
      , (TextView) bindings[65]
      , (TextView) bindings[66]
      , (RecyclerView) bindings[67]
      , (TextView) bindings[68]
      , (TextView) bindings[69]
      , (TextView) bindings[70]
      , (TextView) bindings[71]
      , (TextView) bindings[72]
      , (TextView) bindings[73]
      , (LinearLayout) bindings[74]
      , (TextView) bindings[75]
      , (RecyclerView) bindings[76]
      , (TextView) bindings[77]
      , (TextView) bindings[78]
      , (TextView) bindings[79]
      , (TextView) bindings[80]
      , (LinearLayout) bindings[81]
      , (ImageView) bindings[82]
      , (LinearLayout) bindings[83]
      , (TextView) bindings[84]
      , (TextView) bindings[85]
      , (TextView) bindings[86]
      , (TextView) bindings[87]
      , (TextView) bindings[88]
      , (LinearLayout) bindings[89]
      , (LinearLayout) bindings[90]
      , (LinearLayout) bindings[91]
      , (LinearLayout) bindings[92]
      , (TextView) bindings[93]
      , (TextView) bindings[94]
      , (TextView) bindings[95]
      );
    // Clears the tags of slots 0 and 1 once the fields hold those views.
    this.relativeLayoutHeader.setTag(null);
    this.companyNameView.setTag(null);
    // The three recycler views in slots 2 to 4 get the string "supply" as their tag instead of
    // null.
    this.recyclerViewSectionDetail.setTag("supply");
    this.recyclerViewToDo.setTag("supply");
    this.recyclerViewFloatB.setTag("supply");
    // Associates this binding with the root view so the binding can be looked up from that view.
    setRootTag(root);
    // Sets the rebind-all bit and requests the first pass, so every mask in executeBindings
    // matches once at startup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops pending bits, which changes nothing. Bit 0x100 is part
        // of every mask executeBindings checks; for example, 0x100 & 0x110 is non-zero.
        mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit remains, that is, between a setter or LiveData change and the pass
    // that clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (30 == variableId) {
      setViewModel((com.selvano.android.mytreewarehouse.MyWareHouseVM) variable);
    }
    else if (4 == variableId) {
      setSectionDetailAdapter((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
    }
    else if (16 == variableId) {
      setFloatItemBAdapter((com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter) variable);
    }
    else if (26 == variableId) {
      setToDoAdapter((com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter) variable);
    }
    else if (15 == variableId) {
      setFloatItemAdapter((com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter) variable);
    }
    else if (25 == variableId) {
      setSectionAdapter((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
    }
    else if (24 == variableId) {
      setFunctionAdapter((com.selvano.android.mytreewarehouse.adapter.SupplierMiaoPuFunctionAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selvano.android.mytreewarehouse.MyWareHouseVM ViewModel) {
    // Stores the model before marking bit 0x2, so the next executeBindings reads the new one. With
    // a null model, that pass unregisters the old LiveData and clears the company name.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setFunctionAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.SupplierMiaoPuFunctionAdapter FunctionAdapter) {
    // Only the field is written: no dirty bit, no notification, and executeBindings never reads
    // this adapter.
    this.mFunctionAdapter = FunctionAdapter;
  }
  @Override
  public void setSectionAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapter) {
    // Kept only for getSectionAdapter; recyclerViewSectionDetail is fed from the separate section
    // detail field.
    this.mSectionAdapter = SectionAdapter;
  }
  @Override
  public void setFloatItemAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter FloatItemAdapter) {
    // Kept only for getFloatItemAdapter; recyclerViewFloat is not bound from it.
    this.mFloatItemAdapter = FloatItemAdapter;
  }
  @Override
  public void setSectionDetailAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionDetailAdapter) {
    this.mSectionDetailAdapter = SectionDetailAdapter;
    synchronized(this) {
      // Bit 0x4 is in mask 0x104, which reattaches this adapter, even a null one, to
      // recyclerViewSectionDetail.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setFloatItemBAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter FloatItemBAdapter) {
    this.mFloatItemBAdapter = FloatItemBAdapter;
    synchronized(this) {
      // Bit 0x8 feeds mask 0x108 and therefore recyclerViewFloatB.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setToDoAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter ToDoAdapter) {
    this.mToDoAdapter = ToDoAdapter;
    synchronized(this) {
      // Bit 0x10 feeds mask 0x110 and therefore recyclerViewToDo.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable changes. Local field 0 is the houseList LiveData
    // registered in executeBindings; any other slot is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 only for field id 0 and returns true so a rebind follows. Other field ids return
   * false and change nothing.
   */
  private boolean onLiveDataChanged(
      androidx.lifecycle.MutableLiveData<com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse> ViewModelHouseList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Runs one binding pass. The flags are copied and zeroed under the lock, so a setter running
    // during the pass sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied into locals once, so the whole pass uses one set of values even if a
    // setter replaces a field midway.
    com.selvano.android.mytreewarehouse.MyWareHouseVM viewModel = mViewModel;
    com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter sectionDetailAdapter = mSectionDetailAdapter;
    com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter floatItemBAdapter = mFloatItemBAdapter;
    com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter toDoAdapter = mToDoAdapter;
    java.lang.String viewModelHouseListCompanyName = null;
    androidx.lifecycle.LiveData<com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse> viewModelHouseList = null;
    com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse viewModelHouseListGetValue = null;

    // Mask 0x103 covers houseList changes, a new view model and the rebind-all bit. For example,
    // after setToDoAdapter the flags are 0x10; 0x10 & 0x103 is 0, so the LiveData is neither
    // re-read nor re-registered.
    if ((dirtyFlags & 0x103L) != 0) {

                if (viewModel != null) {
                    // read viewModel.houseList
                    viewModelHouseList = viewModel.getHouseList();
                }
                // Runs even when viewModelHouseList is null, which drops any observer left from an
                // earlier model. With a non-null list it observes that list in slot 0, so later
                // values reach onLiveDataChanged.
                updateLiveDataRegistration(0, viewModelHouseList);

                if (viewModelHouseList != null) {
                    // read viewModel.houseList.getValue()
                    viewModelHouseListGetValue = viewModelHouseList.getValue();
                }

                // Each link of viewModel, houseList and its value is null-checked. A null anywhere
                // leaves the name null, and the text view is then set to null.
                if (viewModelHouseListGetValue != null) {
                    // read viewModel.houseList.getValue().company_name
                    viewModelHouseListCompanyName = viewModelHouseListGetValue.getCompany_name();
                }
    }
    // Uses the same mask as the read block, so the text is written exactly when the name was
    // recomputed.
    if ((dirtyFlags & 0x103L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, viewModelHouseListCompanyName);
    }
    // The adapter blocks run independently. For example, flags of 0x8 match only 0x108, so only
    // recyclerViewFloatB is touched.
    if ((dirtyFlags & 0x104L) != 0) {

        com.selvano.android.common.adapter.BindingAdapters.setFourColumnAdapter(this.recyclerViewSectionDetail, sectionDetailAdapter);
    }
    if ((dirtyFlags & 0x110L) != 0) {

        com.selvano.android.common.adapter.BindingAdapters.setLinearAdapter(this.recyclerViewToDo, toDoAdapter);
    }
    if ((dirtyFlags & 0x108L) != 0) {

        com.selvano.android.common.adapter.BindingAdapters.setHorizontalAdapter(this.recyclerViewFloatB, floatItemBAdapter);
    }
  }
  // dirty flag bits: 0x1 houseList, 0x2 viewModel, 0x4 sectionDetailAdapter,
  // 0x8 floatItemBAdapter, 0x10 toDoAdapter, 0x100 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
