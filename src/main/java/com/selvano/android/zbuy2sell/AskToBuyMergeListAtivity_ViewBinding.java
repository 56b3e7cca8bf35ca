/*
 * Butter Knife binding for AskToBuyMergeListAtivity: the constructor finds each required header
 * view by id and stores it in the activity's fields, and unbind clears them. No click listeners
 * are bound, so nothing beyond the fields needs releasing.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AskToBuyMergeListAtivity_ViewBinding implements Unbinder {
  private AskToBuyMergeListAtivity target;

  @UiThread
  public AskToBuyMergeListAtivity_ViewBinding(AskToBuyMergeListAtivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a mismatched view class fails at bind
    // time with the named field in the message.
    target.mTvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_treeName, "field 'mTvTreeName'", TextView.class);
    target.mTvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mTvUserStatus'", TextView.class);
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tvFirstTitle'", TextView.class);
    target.tvGuiGe = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuiGe'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBeforeDate = Utils.findRequiredViewAsType(source, R.id.tv_before_date, "field 'tvBeforeDate'", TextView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", LinearLayout.class);
    // tvShare is found as a plain View with no type check.
    target.tvShare = Utils.findRequiredView(source, R.id.lin_share, "field 'tvShare'");
  }

  @Override
  public void unbind() {
    AskToBuyMergeListAtivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTreeName = null;
    target.mTvUserStatus = null;
    target.tvFirstTitle = null;
    target.tvGuiGe = null;
    target.tvDate = null;
    target.tvBeforeDate = null;
    target.ll_desc = null;
    target.includeHead = null;
    target.tvShare = null;
  }
}
