/*
 * Looks up MyOpenPermission's cancel and settings text views in the inflated layout and assigns
 * them to its fields, nulling them again on unbind.
 */
package com.selvano.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class MyOpenPermission_ViewBinding implements Unbinder {
  private MyOpenPermission target;

  @UiThread
  public MyOpenPermission_ViewBinding(MyOpenPermission target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOpenPermission target = this.target;
    // Unbind is allowed once: target is cleared first, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSetting = null;
  }
}
