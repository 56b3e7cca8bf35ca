/*
 * Binds VipUpGradeActivity's views and clicks in the way ButterKnife does. The constructor looks
 * up each required view in source by id, casts it, and stores it in the activity's field. It also
 * wires the agreement radio button and the submit button to onViewClicked through debouncing
 * listeners. unbind reverses this once: it clears the fields, detaches both click listeners, and
 * throws on a second call.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.rd.PageIndicatorView;

public class VipUpGradeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private VipUpGradeActivity target;

  /**
   * The two click views are kept so unbind can remove their listeners.
   */
  private View aggreClickView;

  private View submitClickView;

  @UiThread
  public VipUpGradeActivity_ViewBinding(final VipUpGradeActivity target, View source) {
    this.target = target;

    View view;
    target.ivComHead = Utils.findRequiredViewAsType(source, R.id.iv_com_head, "field 'ivComHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    // Looked up as a plain View first because this id both fills a field and receives a click
    // handler; castView then checks the type. The quoted description is used in the exception
    // message if the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.rb_vip_aggre, "field 'rbVipAggre' and method 'onViewClicked'");
    target.rbVipAggre = Utils.castView(view, R.id.rb_vip_aggre, "field 'rbVipAggre'", RadioButton.class);
    aggreClickView = view;
    // The debouncing listener drops a second rapid click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRgPayWay = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'mRgPayWay'", RadioGroup.class);
    target.ivComHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_com_head_bg, "field 'ivComHeadBg'", ImageView.class);
    target.nestsv = Utils.findRequiredViewAsType(source, R.id.nestsv, "field 'nestsv'", ScrollView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.vipHeadViewpager = Utils.findRequiredViewAsType(source, R.id.vip_head_viewpager, "field 'vipHeadViewpager'", ViewPager.class);
    target.vipPowerViewpager = Utils.findRequiredViewAsType(source, R.id.vip_power_viewpager, "field 'vipPowerViewpager'", ViewPager.class);
    target.llViewPager = Utils.findRequiredViewAsType(source, R.id.ll_view_pager, "field 'llViewPager'", LinearLayout.class);
    target.rlIndicatorView = Utils.findRequiredViewAsType(source, R.id.rl_indicator_view, "field 'rlIndicatorView'", RelativeLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    // btn_submit has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipUpGradeActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComHead = null;
    target.tvName = null;
    target.tvTips = null;
    target.tvVipTime = null;
    target.rbVipAggre = null;
    target.mRgPayWay = null;
    target.ivComHeadBg = null;
    target.nestsv = null;
    target.tvVipPrice = null;
    target.vipHeadViewpager = null;
    target.vipPowerViewpager = null;
    target.llViewPager = null;
    target.rlIndicatorView = null;
    target.pageIndicatorView = null;

    // Removing the listeners drops the last references from the views back to the activity.
    aggreClickView.setOnClickListener(null);
    aggreClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
