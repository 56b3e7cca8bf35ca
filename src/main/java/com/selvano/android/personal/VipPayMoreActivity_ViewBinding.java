/*
 * Wires VipPayMoreActivity to its layout. The constructor looks up each bound view in source,
 * casts it and stores it in the activity's fields. It also attaches debounced click listeners to
 * the agreement radio and the submit button, and both listeners call onViewClicked. The two
 * clickable views are kept in fields so unbind can detach their listeners; unbind then clears
 * every field it set, and it can run only once.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

public class VipPayMoreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VipPayMoreActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor, like submitView
   * below.
   */
  private View aggreView;

  private View submitView;

  @UiThread
  public VipPayMoreActivity_ViewBinding(final VipPayMoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.ivComHead = Utils.findRequiredViewAsType(source, R.id.iv_com_head, "field 'ivComHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.ivVipCard = Utils.findRequiredViewAsType(source, R.id.iv_vip_card, "field 'ivVipCard'", ImageView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvVipPowersNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_powers_num, "field 'tvVipPowersNum'", TextView.class);
    // This view is both a bound field and a click target, so it is fetched untyped first, then
    // cast for the field, then given its listener.
    view = Utils.findRequiredView(source, R.id.rb_vip_aggre, "field 'rbVipAggre' and method 'onViewClicked'");
    target.rbVipAggre = Utils.castView(view, R.id.rb_vip_aggre, "field 'rbVipAggre'", RadioButton.class);
    aggreView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a quick double
    // tap does not start the agreement screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gvVipPowers = Utils.findRequiredViewAsType(source, R.id.gv_vip_powers, "field 'gvVipPowers'", TeamInfoGridView.class);
    target.mRgSaleType = Utils.findRequiredViewAsType(source, R.id.mRgSaleType, "field 'mRgSaleType'", RadioGroup.class);
    target.mRgPayWay = Utils.findRequiredViewAsType(source, R.id.mRgPayWay, "field 'mRgPayWay'", RadioGroup.class);
    target.ivComHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_com_head_bg, "field 'ivComHeadBg'", ImageView.class);
    target.nestsv = Utils.findRequiredViewAsType(source, R.id.nestsv, "field 'nestsv'", ScrollView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    // submit has no field in the activity; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VipPayMoreActivity target = this.target;
    // A second unbind fails at once instead of touching views whose bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComHead = null;
    target.tvName = null;
    target.tvTips = null;
    target.tvVipTime = null;
    target.ivVipCard = null;
    target.tvVipType = null;
    target.tvVipPowersNum = null;
    target.rbVipAggre = null;
    target.gvVipPowers = null;
    target.mRgSaleType = null;
    target.mRgPayWay = null;
    target.ivComHeadBg = null;
    target.nestsv = null;
    target.tvVipPrice = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    aggreView.setOnClickListener(null);
    aggreView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
