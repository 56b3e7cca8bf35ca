/*
 * Wires the eight views of a min/max numeric parameter row into a
 * TreeEditParamAdapter.ParamTextViewHolder and clears them again, under ButterKnife's Unbinder
 * contract. The constructor resolves each id in the row root with a type check and stores it in
 * the holder. Every id must be present in the inflated layout, or the lookup throws an exception
 * that names the field. unbind() takes the holder, drops its own reference and nulls every field
 * it set, so a second call throws IllegalStateException.
 */
package com.selvano.android.mytreewarehouse.view;

import com.selvano.android.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TreeEditParamAdapter$ParamTextViewHolder_ViewBinding implements Unbinder {
  private TreeEditParamAdapter.ParamTextViewHolder target;

  @UiThread
  public TreeEditParamAdapter$ParamTextViewHolder_ViewBinding(
      TreeEditParamAdapter.ParamTextViewHolder target, View source) {
    this.target = target;

    target.nameLab = Utils.findRequiredViewAsType(source, R.id.name_lab, "field 'nameLab'", TextView.class);
    target.nameRequireLab = Utils.findRequiredViewAsType(source, R.id.name_require_lab, "field 'nameRequireLab'", TextView.class);
    target.minInput = Utils.findRequiredViewAsType(source, R.id.min_input, "field 'minInput'", EditText.class);
    target.maxInput = Utils.findRequiredViewAsType(source, R.id.max_input, "field 'maxInput'", EditText.class);
    // unitLab is bound to tv_unit_104b, so the field name and the layout id differ; renaming
    // either one also needs the matching @BindView change in the holder.
    target.unitLab = Utils.findRequiredViewAsType(source, R.id.tv_unit_104b, "field 'unitLab'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.llGanCountVary = Utils.findRequiredViewAsType(source, R.id.ll_gan_count_vary, "field 'llGanCountVary'", LinearLayout.class);
    target.tvMoreItemPicker = Utils.findRequiredViewAsType(source, R.id.tv_more_item_picker, "field 'tvMoreItemPicker'", TextView.class);
  }

  @Override
  public void unbind() {
    TreeEditParamAdapter.ParamTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLab = null;
    target.nameRequireLab = null;
    target.minInput = null;
    target.maxInput = null;
    target.unitLab = null;
    target.rlMore = null;
    target.llGanCountVary = null;
    target.tvMoreItemPicker = null;
  }
}
