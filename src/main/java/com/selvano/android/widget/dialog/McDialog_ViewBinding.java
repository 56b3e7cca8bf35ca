/*
 * Fills McDialog's four TextView fields from the inflated view at construction and clears them on
 * unbind. findRequiredViewAsType fails if an id is absent or belongs to a view of another type.
 */
package com.selvano.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class McDialog_ViewBinding implements Unbinder {
  private McDialog target;

  @UiThread
  public McDialog_ViewBinding(McDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvNegetive = Utils.findRequiredViewAsType(source, R.id.tvNegetive, "field 'tvNegetive'", TextView.class);
    target.tvPositive = Utils.findRequiredViewAsType(source, R.id.tvPositive, "field 'tvPositive'", TextView.class);
  }

  @Override
  public void unbind() {
    McDialog target = this.target;
    // A second unbind call finds target already null and throws, so unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvNegetive = null;
    target.tvPositive = null;
  }
}
