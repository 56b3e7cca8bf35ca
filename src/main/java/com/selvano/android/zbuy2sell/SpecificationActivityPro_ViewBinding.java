/*
 * Binds the views of a SpecificationActivityPro layout to that activity's fields, and later
 * releases them. The constructor looks up each id in the root view and casts the result to the
 * field's type. ButterKnife's required lookup fails if a view is missing. unbind() sets every
 * field to null and drops the reference to the activity, and it may be called only once.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class SpecificationActivityPro_ViewBinding implements Unbinder {
  private SpecificationActivityPro target;

  @UiThread
  public SpecificationActivityPro_ViewBinding(SpecificationActivityPro target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", RadioButton.class);
    target.labelsType0 = Utils.findRequiredViewAsType(source, R.id.labels_type0, "field 'labelsType0'", LabelsView.class);
    target.labelsType1 = Utils.findRequiredViewAsType(source, R.id.labels_type1, "field 'labelsType1'", LabelsView.class);
    target.tvDec0 = Utils.findRequiredViewAsType(source, R.id.tv_dec0, "field 'tvDec0'", TextView.class);
    target.tvDec1 = Utils.findRequiredViewAsType(source, R.id.tv_dec1, "field 'tvDec1'", TextView.class);
    target.mOtherType = Utils.findRequiredViewAsType(source, R.id.other_type, "field 'mOtherType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecificationActivityPro target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity
    // whatever happens next.
    this.target = null;

    target.topTitleView = null;
    target.recyclerView = null;
    target.tvOver = null;
    target.labelsType0 = null;
    target.labelsType1 = null;
    target.tvDec0 = null;
    target.tvDec1 = null;
    target.mOtherType = null;
  }
}
