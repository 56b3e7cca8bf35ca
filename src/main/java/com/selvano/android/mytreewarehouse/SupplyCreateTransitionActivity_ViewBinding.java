/*
 * Wires the two clickable views of a SupplyCreateTransitionActivity to its OnClick method and
 * keeps references to them, so unbind can detach the listeners and drop the target.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class SupplyCreateTransitionActivity_ViewBinding implements Unbinder {
  private SupplyCreateTransitionActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View nextView;

  private View closeView;

  @UiThread
  public SupplyCreateTransitionActivity_ViewBinding(final SupplyCreateTransitionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view; the quoted method name is only used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'OnClick'");
    nextView = view;
    // Butter Knife's debouncing listener ignores a click that comes straight after another one, so
    // a double tap does not open two company pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target doubles as the "still bound" flag, so a second unbind throws instead of failing
    // on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the references are dropped so the views no longer call into the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
