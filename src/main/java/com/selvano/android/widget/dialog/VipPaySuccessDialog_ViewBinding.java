/*
 * Wires a VipPaySuccessDialog to its layout. The constructor finds the content image, the cancel
 * image and the cancel area, stores them in the dialog, and routes clicks on the content image and
 * the cancel area to the dialog's two handlers. It keeps those two views so unbind() can detach
 * their listeners after clearing the fields, and a second unbind() throws.
 */
package com.selvano.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class VipPaySuccessDialog_ViewBinding implements Unbinder {
  private VipPaySuccessDialog target;

  private View ivContentView;

  private View rlCancelView;

  @UiThread
  public VipPaySuccessDialog_ViewBinding(VipPaySuccessDialog target, View source) {
    this.target = target;

    View view;
    // This description goes into the exception thrown when the id is missing, naming both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'onJumpAcClicked'");
    target.ivContent = Utils.castView(view, R.id.iv_content, "field 'ivContent'", ImageView.class);
    ivContentView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
    // dismiss and route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpAcClicked();
      }
    });
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VipPaySuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.ivCancel = null;
    target.rlCancel = null;

    ivContentView.setOnClickListener(null);
    ivContentView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
  }
}
