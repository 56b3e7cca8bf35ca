/*
 * Binds fourteen views of a MyWareHouseDetailActivity by id. Two of them, the ll_add_mipu row and
 * the bottom edit button, are wired to the activity's handler methods through debouncing click
 * listeners. The binding keeps its own references to those two views, so unbind can still detach
 * their listeners after it has nulled every field on the activity. Calling unbind twice throws.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selvano.android.R;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;

public class MyWareHouseDetailActivity_ViewBinding implements Unbinder {
  private MyWareHouseDetailActivity target;

  /**
   * Held here rather than read back from the target, because unbind nulls the target's field
   * before removing this view's listener.
   */
  private View llAddMipuView;

  private View warehouseBottomEditView;

  /**
   * The target is final so the anonymous click listeners can call its handler methods.
   */
  @UiThread
  public MyWareHouseDetailActivity_ViewBinding(final MyWareHouseDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the two views that need both a field and a listener.
    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.viewpageSaleList = Utils.findRequiredViewAsType(source, R.id.viewpage_sale_list, "field 'viewpageSaleList'", CustomScrollViewPager.class);
    target.llOperationArea = Utils.findRequiredViewAsType(source, R.id.ll_operation_area, "field 'llOperationArea'", LinearLayout.class);
    target.llTreeFormAc = Utils.findRequiredViewAsType(source, R.id.ll_tree_form_ac, "field 'llTreeFormAc'", LinearLayout.class);
    // The view is found and cast in two steps because the uncast view is needed below for the
    // listener and for unbind. The description names both the field and the method, so a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.ll_add_mipu, "field 'llAddMipu' and method 'onAddMiaopuClicked'");
    target.llAddMipu = Utils.castView(view, R.id.ll_add_mipu, "field 'llAddMipu'", LinearLayout.class);
    llAddMipuView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap runs onAddMiaopuClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMiaopuClicked();
      }
    });
    target.flOperationArea = Utils.findRequiredViewAsType(source, R.id.fl_operation_area, "field 'flOperationArea'", FrameLayout.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", TabLayout.class);
    target.titleBackIcon = Utils.findRequiredViewAsType(source, R.id.title_back_icon, "field 'titleBackIcon'", ImageButton.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.iwjw_atv_topbar_mid_title, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.iwjw_atv_topbar_right, "field 'tvTitleRight'", TextView.class);
    target.ivRightSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_ware_house, "field 'ivRightSearch'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Same two-step pattern as the ll_add_mipu row: keep the raw view, cast it for the field, then
    // attach a debounced call to onEditWarehouseAction.
    view = Utils.findRequiredView(source, R.id.warehouse_bottom_edit_btn, "field 'warehouse_bottom_edit_btn' and method 'onEditWarehouseAction'");
    target.warehouse_bottom_edit_btn = Utils.castView(view, R.id.warehouse_bottom_edit_btn, "field 'warehouse_bottom_edit_btn'", TextView.class);
    warehouseBottomEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditWarehouseAction();
      }
    });
    target.ivDelOnDisplay = Utils.findRequiredViewAsType(source, R.id.iv_del_on_display, "field 'ivDelOnDisplay'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWareHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes the check above throw on any repeated call.
    this.target = null;

    target.root = null;
    target.viewpageSaleList = null;
    target.llOperationArea = null;
    target.llTreeFormAc = null;
    target.llAddMipu = null;
    target.flOperationArea = null;
    target.myTab = null;
    target.titleBackIcon = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivRightSearch = null;
    target.tvAdd = null;
    target.warehouse_bottom_edit_btn = null;
    target.ivDelOnDisplay = null;

    // Removing the listeners drops the anonymous classes' references to the activity; these local
    // view fields are nulled last since they are the only remaining handles to those views.
    llAddMipuView.setOnClickListener(null);
    llAddMipuView = null;
    warehouseBottomEditView.setOnClickListener(null);
    warehouseBottomEditView = null;
  }
}
