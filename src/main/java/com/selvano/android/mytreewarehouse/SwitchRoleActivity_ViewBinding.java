/*
 * Connects the supply and buy layouts of a SwitchRoleActivity to its onClick method through
 * debouncing listeners, and undoes that in unbind so the activity is no longer reachable from the
 * views.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class SwitchRoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private SwitchRoleActivity target;

  /**
   * The supply and buy views are stored only so unbind can clear their listeners.
   */
  private View supplyView;

  private View buyView;

  @UiThread
  public SwitchRoleActivity_ViewBinding(final SwitchRoleActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws here at binding time, with the quoted method name in the message.
    view = Utils.findRequiredView(source, R.id.ll_supply, "method 'onClick'");
    supplyView = view;
    // Repeated quick taps are collapsed into one, so a double tap sends only one role request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are reset to null so later clicks cannot reach the unbound activity.
    supplyView.setOnClickListener(null);
    supplyView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
