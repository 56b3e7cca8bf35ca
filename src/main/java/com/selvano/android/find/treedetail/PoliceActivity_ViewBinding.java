/*
 * Connects PoliceActivity to its inflated layout. The constructor looks up each required view by
 * id, stores it in the activity's fields and routes btnSet clicks to onViewClicked; unbind undoes
 * all of it. The btnSet view is kept so its listener can be removed later.
 */
package com.selvano.android.find.treedetail;

import com.selvano.android.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;

public class PoliceActivity_ViewBinding implements Unbinder {
  private PoliceActivity target;

  private View clickView;

  @UiThread
  public PoliceActivity_ViewBinding(final PoliceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so the layout must keep these ids and types.
    target.successTips = Utils.findRequiredViewAsType(source, R.id.success_tips, "field 'successTips'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.labelsTipSelect = Utils.findRequiredViewAsType(source, R.id.labels_tip_select, "field 'labelsTipSelect'", LabelsView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvInputCountGg = Utils.findRequiredViewAsType(source, R.id.tv_input_count_gg, "field 'tvInputCountGg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSet, "method 'onViewClicked'");
    clickView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a double tap
    // does not open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PoliceActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successTips = null;
    target.etComment = null;
    target.labelsTipSelect = null;
    target.tvTip = null;
    target.tvInputCountGg = null;

    // Clearing the listener drops the anonymous handler's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
