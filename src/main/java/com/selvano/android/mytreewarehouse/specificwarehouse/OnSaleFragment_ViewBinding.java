/*
 * Binds OnSaleFragment's views to its fields and connects debounced clicks on tv_filter_order and
 * ll_tree_form to onFilterClick and onMutiSoldOutClick. Every lookup is required, so the source
 * layout must contain each listed id or construction fails with the field's description. The two
 * clickable views are also kept in their own fields so unbind can remove their listeners after
 * clearing the fragment's references. A second unbind throws, because the first one sets target to
 * null.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.R;

public class OnSaleFragment_ViewBinding implements Unbinder {
  private OnSaleFragment target;

  /**
   * Kept so unbind can remove the tv_filter_order click listener.
   */
  private View filterOrderView;

  /**
   * Kept so unbind can remove the ll_tree_form click listener.
   */
  private View treeFormView;

  @UiThread
  public OnSaleFragment_ViewBinding(final OnSaleFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", EndlessListview.class);
    // One lookup serves both the field and the click, which is why the description names both in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_filter_order, "field 'tvFilterOrder' and method 'onFilterClick'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not.
    target.tvFilterOrder = Utils.castView(view, R.id.tv_filter_order, "field 'tvFilterOrder'", TextView.class);
    filterOrderView = view;
    // Debouncing filters out taps in quick succession, so onFilterClick is not called several
    // times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tree_form, "field 'llTreeForm' and method 'onMutiSoldOutClick'");
    target.llTreeForm = Utils.castView(view, R.id.ll_tree_form, "field 'llTreeForm'", LinearLayout.class);
    treeFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMutiSoldOutClick();
      }
    });
    target.llItemTreeContent = Utils.findRequiredViewAsType(source, R.id.ll_item_tree, "field 'llItemTreeContent'", LinearLayout.class);
    target.rclForm = Utils.findRequiredViewAsType(source, R.id.rcl_form, "field 'rclForm'", RecyclerView.class);
    target.llTreeFormContent = Utils.findRequiredViewAsType(source, R.id.ll_tree_form_container, "field 'llTreeFormContent'", LinearLayout.class);
    target.tvChangeTip = Utils.findRequiredViewAsType(source, R.id.tv_change_tip, "field 'tvChangeTip'", TextView.class);
  }

  @Override
  public void unbind() {
    OnSaleFragment target = this.target;
    // A null target means unbind already ran, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
    target.tvFilterOrder = null;
    target.rl = null;
    target.llTreeForm = null;
    target.llItemTreeContent = null;
    target.rclForm = null;
    target.llTreeFormContent = null;
    target.tvChangeTip = null;

    // Removing the listeners drops their hold on target, so the fragment can be collected once its
    // view is gone.
    filterOrderView.setOnClickListener(null);
    filterOrderView = null;
    treeFormView.setOnClickListener(null);
    treeFormView = null;
  }
}
