/*
 * Connects a MiaoBiRecharge screen to its inflated view tree. The constructor looks up each
 * required child by id, stores typed references in the target's fields and attaches click
 * listeners. Clicks on layoutPayMoney and the two payment rows go to target.onClicked, while the
 * four vip rows and the tv_current_vip label go to target.onViewClicked, so the target tells them
 * apart by the view's id. Construction must run on the UI thread before the target reads any bound
 * field, and unbind undoes everything and may run only once.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class MiaoBiRecharge_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released, which is what makes a second unbind throw.
   */
  private MiaoBiRecharge target;

  /**
   * Each of these eight view fields keeps a clickable view only so unbind can detach its listener;
   * the target has no field for these views.
   */
  private View btRechargeView;

  private View llWxView;

  private View llAlipayView;

  private View llXiaonongView;

  private View llDahuView;

  private View llDizhuView;

  private View llWangzheView;

  private View tvProtocolView;

  /**
   * Every lookup is required: a missing id or a view of another class throws
   * IllegalStateException, and the quoted description names the field or method in that message.
   */
  @UiThread
  public MiaoBiRecharge_ViewBinding(final MiaoBiRecharge target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is stored in a field before the next
    // lookup overwrites it.
    View view;
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rg0 = Utils.findRequiredViewAsType(source, R.id.rg_0, "field 'rg0'", RadioGroup.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    target.tvMiaobi = Utils.findRequiredViewAsType(source, R.id.tv_miaobi, "field 'tvMiaobi'", TextView.class);
    target.tvXiaonongDec = Utils.findRequiredViewAsType(source, R.id.tv_xiaonong_dec, "field 'tvXiaonongDec'", TextView.class);
    target.tvDahuDec = Utils.findRequiredViewAsType(source, R.id.tv_dahu_dec, "field 'tvDahuDec'", TextView.class);
    target.tvDizhuDec = Utils.findRequiredViewAsType(source, R.id.tv_dizhu_dec, "field 'tvDizhuDec'", TextView.class);
    target.tvWangZheDec = Utils.findRequiredViewAsType(source, R.id.tv_wangZhe_dec, "field 'tvWangZheDec'", TextView.class);
    target.tvPayCounts = Utils.findRequiredViewAsType(source, R.id.tv_pay_counts, "field 'tvPayCounts'", TextView.class);
    target.tvNewRegister = Utils.findRequiredViewAsType(source, R.id.tv_newRegister, "field 'tvNewRegister'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    // Each listener is a DebouncingOnClickListener, so a second tap that arrives before the main
    // thread runs its next posted task is dropped instead of calling the target twice.
    view = Utils.findRequiredView(source, R.id.layoutPayMoney, "method 'onClicked'");
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The two payment rows share onClicked with the pay view; the target branches on v.getId().
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onClicked'");
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClicked'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // From here on, the four vip rows and the tv_current_vip label route to onViewClicked rather
    // than onClicked.
    view = Utils.findRequiredView(source, R.id.rl_vip1, "method 'onViewClicked'");
    llXiaonongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip2, "method 'onViewClicked'");
    llDahuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip3, "method 'onViewClicked'");
    llDizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip4, "method 'onViewClicked'");
    llWangzheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_vip, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so the clearing below works
    // on the local and any later unbind call fails fast.
    MiaoBiRecharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the view tree be collected while the target object
    // lives on; the target must not read these fields afterwards.
    target.rb0 = null;
    target.rb1 = null;
    target.rg0 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg1 = null;
    target.tvMiaobi = null;
    target.tvXiaonongDec = null;
    target.tvDahuDec = null;
    target.tvDizhuDec = null;
    target.tvWangZheDec = null;
    target.tvPayCounts = null;
    target.tvNewRegister = null;
    target.mTvCoupon = null;
    target.cbWx = null;
    target.cbAlipay = null;

    // Removing each listener detaches the anonymous class that holds the target from the view
    // before the view reference itself is released.
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llXiaonongView.setOnClickListener(null);
    llXiaonongView = null;
    llDahuView.setOnClickListener(null);
    llDahuView = null;
    llDizhuView.setOnClickListener(null);
    llDizhuView = null;
    llWangzheView.setOnClickListener(null);
    llWangzheView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
