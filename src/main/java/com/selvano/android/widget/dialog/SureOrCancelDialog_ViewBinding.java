/*
 * Connects a SureOrCancelDialog to its inflated layout. The constructor looks up the title, two
 * text rows and the cancel and confirm buttons by id and stores them in the dialog's fields, and
 * unbind() later clears them. Only one unbind() call is allowed per instance.
 */
package com.selvano.android.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class SureOrCancelDialog_ViewBinding implements Unbinder {
  private SureOrCancelDialog target;

  @UiThread
  public SureOrCancelDialog_ViewBinding(SureOrCancelDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the layout must contain all five views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    SureOrCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv0 = null;
    target.tv1 = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
