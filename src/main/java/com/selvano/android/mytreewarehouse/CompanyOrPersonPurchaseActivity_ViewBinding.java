/*
 * Butter Knife binder for CompanyOrPersonPurchaseActivity. The constructor finds the chooser frame
 * and three required click views and routes each click to onClick through a debouncing listener.
 * It keeps those click views so that unbind can clear the frame field and detach every listener;
 * unbind then refuses a second call.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class CompanyOrPersonPurchaseActivity_ViewBinding implements Unbinder {
  private CompanyOrPersonPurchaseActivity target;

  /**
   * These fields are read only by unbind, to remove the click listeners.
   */
  private View companyView;

  private View personView;

  private View closeView;

  @UiThread
  public CompanyOrPersonPurchaseActivity_ViewBinding(final CompanyOrPersonPurchaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if fl_cgs_type is missing from the layout or is not a FrameLayout.
    target.flCgsType = Utils.findRequiredViewAsType(source, R.id.fl_cgs_type, "field 'flCgsType'", FrameLayout.class);
    // The message names only the method because this view is not stored in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_gongsi, "method 'onClick'");
    companyView = view;
    // All three views share the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_geren, "method 'onClick'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pop_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyOrPersonPurchaseActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCgsType = null;

    // Detaching the listeners stops them from keeping a reference to the activity.
    companyView.setOnClickListener(null);
    companyView = null;
    personView.setOnClickListener(null);
    personView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
