/*
 * Connects the annotated fields of VipPowersShowActivity to views under a given root view and
 * wires its click handler. The constructor looks up each id with Utils, casting each view to the
 * field's declared type. For the four clickable ids it installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. Those four views are kept in fields so unbind can detach them,
 * and unbind clears every activity field plus the listeners and may run only once.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

public class VipPowersShowActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private VipPowersShowActivity target;

  private View rbVipAggreView;

  private View tvExaltGradeView;

  private View tvPayMoreMoneyView;

  /**
   * Holds tv_vip_more, which has no field on the activity and is bound only for its click method.
   */
  private View vipPayMoreView;

  @UiThread
  public VipPowersShowActivity_ViewBinding(final VipPowersShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type; the description string serves only that message.
    target.ivComHead = Utils.findRequiredViewAsType(source, R.id.iv_com_head, "field 'ivComHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.ivVipCard = Utils.findRequiredViewAsType(source, R.id.iv_vip_card, "field 'ivVipCard'", ImageView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvVipPowersNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_powers_num, "field 'tvVipPowersNum'", TextView.class);
    // Each clickable view is found once, cast into its field, kept in a local field and then given
    // a listener, so the field and the click handler share one lookup.
    view = Utils.findRequiredView(source, R.id.rb_vip_aggre, "field 'rbVipAggre' and method 'onViewClicked'");
    target.rbVipAggre = Utils.castView(view, R.id.rb_vip_aggre, "field 'rbVipAggre'", RadioButton.class);
    rbVipAggreView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVipPowersTable = Utils.findRequiredViewAsType(source, R.id.iv_vip_powers_table, "field 'ivVipPowersTable'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_exalt_grade, "field 'tvExaltGrade' and method 'onViewClicked'");
    target.tvExaltGrade = Utils.castView(view, R.id.tv_exalt_grade, "field 'tvExaltGrade'", TextView.class);
    tvExaltGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_more_money, "field 'tvPayMoreMoney' and method 'onViewClicked'");
    target.tvPayMoreMoney = Utils.castView(view, R.id.tv_pay_more_money, "field 'tvPayMoreMoney'", TextView.class);
    tvPayMoreMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvVipPowers = Utils.findRequiredViewAsType(source, R.id.gv_vip_powers, "field 'gvVipPowers'", TeamInfoGridView.class);
    target.tvAfterPay = Utils.findRequiredViewAsType(source, R.id.tv_after_pay, "field 'tvAfterPay'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    target.ivComHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_com_head_bg, "field 'ivComHeadBg'", ImageView.class);
    target.llTvVipCall = Utils.findRequiredViewAsType(source, R.id.ll_tv_vip_call, "field 'llTvVipCall'", LinearLayout.class);
    target.nestsv = Utils.findRequiredViewAsType(source, R.id.nestsv, "field 'nestsv'", ScrollView.class);
    target.rlV1V2PayMoreView = Utils.findRequiredViewAsType(source, R.id.rl_v1_v2_pay_more_view, "field 'rlV1V2PayMoreView'", RelativeLayout.class);
    target.rlV3PayMoreView = Utils.findRequiredViewAsType(source, R.id.rl_v3_pay_more_view, "field 'rlV3PayMoreView'", RelativeLayout.class);
    // Found only for its click method; nothing on the activity keeps a reference to this view.
    view = Utils.findRequiredView(source, R.id.tv_vip_more, "method 'onViewClicked'");
    vipPayMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipPowersShowActivity target = this.target;
    // A second unbind fails here instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.ivComHead = null;
    target.tvName = null;
    target.tvTips = null;
    target.tvVipTime = null;
    target.ivVipCard = null;
    target.tvVipType = null;
    target.tvVipPowersNum = null;
    target.rbVipAggre = null;
    target.ivVipPowersTable = null;
    target.tvExaltGrade = null;
    target.tvPayMoreMoney = null;
    target.gvVipPowers = null;
    target.tvAfterPay = null;
    target.tvRenew = null;
    target.ivComHeadBg = null;
    target.llTvVipCall = null;
    target.nestsv = null;
    target.rlV1V2PayMoreView = null;
    target.rlV3PayMoreView = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // references the target activity.
    rbVipAggreView.setOnClickListener(null);
    rbVipAggreView = null;
    tvExaltGradeView.setOnClickListener(null);
    tvExaltGradeView = null;
    tvPayMoreMoneyView.setOnClickListener(null);
    tvPayMoreMoneyView = null;
    vipPayMoreView.setOnClickListener(null);
    vipPayMoreView = null;
  }
}
