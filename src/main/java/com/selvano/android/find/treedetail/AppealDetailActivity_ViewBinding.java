/*
 * Assigns AppealDetailActivity's six view fields from views found by id in the given source view,
 * checking each one's type, and sets them back to null on unbind. The activity's field names and
 * types must match these assignments.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class AppealDetailActivity_ViewBinding implements Unbinder {
  private AppealDetailActivity target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with the quoted field description if the
   * view is missing or has the wrong type.
   */
  @UiThread
  public AppealDetailActivity_ViewBinding(AppealDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SelvaNoTopTitleView.class);
    target.tvReasons = Utils.findRequiredViewAsType(source, R.id.tv_reasons, "field 'tvReasons'", TextView.class);
    target.tvReasonsOther = Utils.findRequiredViewAsType(source, R.id.tv_reasonsOther, "field 'tvReasonsOther'", TextView.class);
    target.tvTitleDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_titleDetailDesc, "field 'tvTitleDetailDesc'", TextView.class);
    target.tvDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_DetailDesc, "field 'tvDetailDesc'", TextView.class);
    target.evAppealDetail = Utils.findRequiredViewAsType(source, R.id.ev_appeal_detail, "field 'evAppealDetail'", RecyclerView.class);
  }

  /**
   * Bindings can be cleared only once. The target is nulled before the fields, so a second call
   * finds it null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AppealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvReasons = null;
    target.tvReasonsOther = null;
    target.tvTitleDetailDesc = null;
    target.tvDetailDesc = null;
    target.evAppealDetail = null;
  }
}
