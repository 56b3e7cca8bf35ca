package com.selvano.android.mytreewarehouse.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ParamEnumViewHolder's fields to its views by id, and clears them again in unbind.
 */
public class TreeEditParamAdapter$ParamEnumViewHolder_ViewBinding implements Unbinder {
  private TreeEditParamAdapter.ParamEnumViewHolder target;

  @UiThread
  public TreeEditParamAdapter$ParamEnumViewHolder_ViewBinding(
      TreeEditParamAdapter.ParamEnumViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails here at bind time.
    target.nameLab = Utils.findRequiredViewAsType(source, 2131300246, "field 'nameLab'", TextView.class);
    target.nameRequireLab = Utils.findRequiredViewAsType(source, 2131300247, "field 'nameRequireLab'", TextView.class);
    target.specValueLab = Utils.findRequiredViewAsType(source, 2131299693, "field 'specValueLab'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, 2131299227, "field 'resetButton'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, 2131299391, "field 'rlMore'", RelativeLayout.class);
    target.tvMoreItemPicker = Utils.findRequiredViewAsType(source, 2131301065, "field 'tvMoreItemPicker'", TextView.class);
  }

  @Override
  public void unbind() {
    TreeEditParamAdapter.ParamEnumViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLab = null;
    target.nameRequireLab = null;
    target.specValueLab = null;
    target.resetButton = null;
    target.rlMore = null;
    target.tvMoreItemPicker = null;
  }
}
