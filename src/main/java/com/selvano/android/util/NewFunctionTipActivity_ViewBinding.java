/*
 * Connects NewFunctionTipActivity's next_btn to its onViewClicked handler and removes that link on
 * unbind. The constructor finds the view in source, failing if it is absent, and keeps it for
 * unbind.
 */
package com.selvano.android.util;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selvano.android.R;

public class NewFunctionTipActivity_ViewBinding implements Unbinder {
  private NewFunctionTipActivity target;

  private View nextBtn;

  @UiThread
  public NewFunctionTipActivity_ViewBinding(final NewFunctionTipActivity target, View source) {
    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtn = view;
    // The debouncing listener keeps rapid repeat taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextBtn.setOnClickListener(null);
    nextBtn = null;
  }
}
