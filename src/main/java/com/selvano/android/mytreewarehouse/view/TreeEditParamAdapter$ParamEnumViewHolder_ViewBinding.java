/*
 * Wires the views of an enum parameter row into a TreeEditParamAdapter.ParamEnumViewHolder and
 * clears them again, under ButterKnife's Unbinder contract. The constructor looks up each view by
 * id in the row root, checks its type and assigns it to the holder's package-visible field.
 * unbind() drops its own reference before nulling the same six fields, so a second call throws
 * IllegalStateException.
 */
package com.selvano.android.mytreewarehouse.view;

import com.selvano.android.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TreeEditParamAdapter$ParamEnumViewHolder_ViewBinding implements Unbinder {
  private TreeEditParamAdapter.ParamEnumViewHolder target;

  @UiThread
  public TreeEditParamAdapter$ParamEnumViewHolder_ViewBinding(
      TreeEditParamAdapter.ParamEnumViewHolder target, View source) {
    this.target = target;

    target.nameLab = Utils.findRequiredViewAsType(source, R.id.name_lab, "field 'nameLab'", TextView.class);
    target.nameRequireLab = Utils.findRequiredViewAsType(source, R.id.name_require_lab, "field 'nameRequireLab'", TextView.class);
    target.specValueLab = Utils.findRequiredViewAsType(source, R.id.spec_value_lab, "field 'specValueLab'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.reset_button, "field 'resetButton'", TextView.class);
    // The enum row's container is found under rl_more_0c3f, while the text row uses rl_more; a
    // layout lacking this id makes the required lookup throw, naming the field.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more_0c3f, "field 'rlMore'", RelativeLayout.class);
    target.tvMoreItemPicker = Utils.findRequiredViewAsType(source, R.id.tv_more_item_picker, "field 'tvMoreItemPicker'", TextView.class);
  }

  @Override
  public void unbind() {
    TreeEditParamAdapter.ParamEnumViewHolder target = this.target;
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
