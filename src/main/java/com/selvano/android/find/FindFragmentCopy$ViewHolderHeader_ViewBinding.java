/*
 * Binds the header holder's two view fields and routes clicks on the message and scan views to
 * goMessage() and goScan(). The clicked views are kept in fields so unbind() can detach their
 * listeners and drop every reference in one pass.
 */
package com.selvano.android.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class FindFragmentCopy$ViewHolderHeader_ViewBinding implements Unbinder {
  private FindFragmentCopy.ViewHolderHeader target;

  /**
   * Kept only so unbind() can remove the click listener it set.
   */
  private View rlMessage;

  private View ivScan;

  @UiThread
  public FindFragmentCopy$ViewHolderHeader_ViewBinding(final FindFragmentCopy.ViewHolderHeader target,
      View source) {
    this.target = target;

    target.layoutSwitchCity = Utils.findRequiredViewAsType(source, R.id.layout_switch_city, "field 'layoutSwitchCity'", RelativeLayout.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tvRedPoint, "field 'tvRedPoint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlMessage, "method 'goMessage'");
    rlMessage = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the next frame, so
    // rapid taps call goMessage() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'goScan'");
    ivScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragmentCopy.ViewHolderHeader target = this.target;
    // A second unbind() throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSwitchCity = null;
    target.tvRedPoint = null;

    // Detaches the listeners so the views no longer call into the released holder.
    rlMessage.setOnClickListener(null);
    rlMessage = null;
    ivScan.setOnClickListener(null);
    ivScan = null;
  }
}
