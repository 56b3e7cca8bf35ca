/*
 * Binds McSBTipDialog's four view fields, including the text link, to views found by id in the
 * inflated layout, and nulls them on unbind.
 */
package com.selvano.android.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class McSBTipDialog_ViewBinding implements Unbinder {
  private McSBTipDialog target;

  @UiThread
  public McSBTipDialog_ViewBinding(McSBTipDialog target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, naming the field from the quoted
    // string.
    target.tvSbText = Utils.findRequiredViewAsType(source, R.id.tv_sb_text, "field 'tvSbText'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    McSBTipDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSbText = null;
    target.ivContent = null;
    target.ivCancel = null;
    target.rlCancel = null;
  }
}
