/*
 * Attaches ThisTreeWareHouseActivity's fields to its layout. Each required view is looked up by id
 * and cast to its field's type. The back button and the warehouse title view get click listeners
 * that call onBackClick and onWareHouseTitleClick. unbind clears the fields and both listeners,
 * and it can run only once.
 */
package com.selvano.android.find.treedetail;

import com.selvano.android.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.miaolib.pull.EndlessListview;

public class ThisTreeWareHouseActivity_ViewBinding implements Unbinder {
  private ThisTreeWareHouseActivity target;

  private View backView;

  private View wareHouseTitleView;

  @UiThread
  public ThisTreeWareHouseActivity_ViewBinding(final ThisTreeWareHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button serves as both a field and a click target, so it is fetched once and then
    // cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onBackClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    backView = view;
    // Debouncing drops taps that follow too quickly, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", EndlessListview.class);
    // llTopSearch is declared as a plain View, so it needs no typed lookup.
    target.llTopSearch = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch'");
    target.tvTreeWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_tree_ware_house_name, "field 'tvTreeWareHouseName'", TextView.class);
    target.tvTreeCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_tree_company_name, "field 'tvTreeCompanyName'", TextView.class);
    target.tvIsCorpration = Utils.findRequiredViewAsType(source, R.id.tv_is_corpration, "field 'tvIsCorpration'", TextView.class);
    // This view has no field in the activity. The binding keeps it only to attach the click
    // listener and remove it later.
    view = Utils.findRequiredView(source, 2131298250, "method 'onWareHouseTitleClick'");
    wareHouseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWareHouseTitleClick();
      }
    });
  }

  @Override
  public void unbind() {
    ThisTreeWareHouseActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.llTopSearch = null;
    target.tvTreeWareHouseName = null;
    target.tvTreeCompanyName = null;
    target.tvIsCorpration = null;

    // Removing both listeners drops the anonymous handlers' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    wareHouseTitleView.setOnClickListener(null);
    wareHouseTitleView = null;
  }
}
