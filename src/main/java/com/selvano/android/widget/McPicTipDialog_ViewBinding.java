/*
 * Binds McPicTipDialog's three view fields to views found by id in the inflated layout and clears
 * them again on unbind.
 */
package com.selvano.android.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class McPicTipDialog_ViewBinding implements Unbinder {
  private McPicTipDialog target;

  @UiThread
  public McPicTipDialog_ViewBinding(McPicTipDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type; the quoted
    // string names the field in that error.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    McPicTipDialog target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.ivCancel = null;
    target.rlCancel = null;
  }
}
