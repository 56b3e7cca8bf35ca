/*
 * Assigns MyGpsDialog's two TextView fields from the inflated view and nulls them on unbind; a
 * missing or wrongly typed id makes construction fail.
 */
package com.selvano.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class MyGpsDialog_ViewBinding implements Unbinder {
  private MyGpsDialog target;

  @UiThread
  public MyGpsDialog_ViewBinding(MyGpsDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.open_gps = Utils.findRequiredViewAsType(source, R.id.open_gps, "field 'open_gps'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGpsDialog target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.open_gps = null;
  }
}
