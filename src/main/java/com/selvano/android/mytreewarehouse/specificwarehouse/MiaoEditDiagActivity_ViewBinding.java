/*
 * Binds R.id.fg from the given view into the activity's mFg as a FrameLayout, and unbind releases
 * both the field and the target reference.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class MiaoEditDiagActivity_ViewBinding implements Unbinder {
  private MiaoEditDiagActivity target;

  @UiThread
  public MiaoEditDiagActivity_ViewBinding(MiaoEditDiagActivity target, View source) {
    this.target = target;

    target.mFg = Utils.findRequiredViewAsType(source, R.id.fg, "field 'mFg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MiaoEditDiagActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFg = null;
  }
}
