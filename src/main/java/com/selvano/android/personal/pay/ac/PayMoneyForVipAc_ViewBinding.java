/*
 * Binds the views of a PayMoneyForVipAc screen to its fields and clears them again. The
 * constructor finds each view in the given source view by resource id and stores it, cast to the
 * field's type, directly in the target's fields. unbind drops the target and sets the same fields
 * to null. Both methods must cover the same set of fields. unbind may run only once per instance,
 * because a second call throws.
 */
package com.selvano.android.personal.pay.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Implements the ButterKnife Unbinder contract for one target, so a new target or a new source
 * view needs a new binding.
 */
public class PayMoneyForVipAc_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null; that null is how a repeated unbind is detected.
   */
  private PayMoneyForVipAc target;

  /**
   * Must run on the UI thread. Every lookup uses the required variant, so if the layout lacks any
   * of these ids the constructor throws instead of leaving a field null. The quoted field name
   * appears in that error message.
   */
  @UiThread
  public PayMoneyForVipAc_ViewBinding(PayMoneyForVipAc target, View source) {
    this.target = target;

    target.open_vip_page_kefu_btn = Utils.findRequiredViewAsType(source, R.id.open_vip_page_kefu_btn, "field 'open_vip_page_kefu_btn'", ImageView.class);
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mRgSaleType = Utils.findRequiredViewAsType(source, R.id.rg_sale_type, "field 'mRgSaleType'", RadioGroup.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mRbWayWeixin = Utils.findRequiredViewAsType(source, R.id.rb_wayWeixin, "field 'mRbWayWeixin'", RadioButton.class);
    target.mRgPayWay = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'mRgPayWay'", RadioGroup.class);
    target.mLlVipPayView = Utils.findRequiredViewAsType(source, R.id.ll_vip_pay_view, "field 'mLlVipPayView'", LinearLayout.class);
    target.mLlMcAgreement = Utils.findRequiredViewAsType(source, R.id.ll_mc_agreement, "field 'mLlMcAgreement'", LinearLayout.class);
    target.mTvPayCounts = Utils.findRequiredViewAsType(source, R.id.tv_pay_counts, "field 'mTvPayCounts'", TextView.class);
    target.mLlPayMoneys = Utils.findRequiredViewAsType(source, R.id.ll_pay_moneys, "field 'mLlPayMoneys'", LinearLayout.class);
    target.mLlYearSelect = Utils.findRequiredViewAsType(source, R.id.ll_year_select, "field 'mLlYearSelect'", RelativeLayout.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
    target.mTvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'mTvPayTips'", TextView.class);
    target.mTvpayTimesTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_times_tips, "field 'mTvpayTimesTips'", TextView.class);
    // rb2, rb1 and rgHb keep their short names as fields. Each lookup is independent, so the order
    // of these lines has no effect.
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rgHb = Utils.findRequiredViewAsType(source, R.id.rg_hb, "field 'rgHb'", RadioGroup.class);
    target.rbHb3 = Utils.findRequiredViewAsType(source, R.id.rb_hb_3, "field 'rbHb3'", RadioButton.class);
    target.rbHb6 = Utils.findRequiredViewAsType(source, R.id.rb_hb_6, "field 'rbHb6'", RadioButton.class);
    target.rbHb12 = Utils.findRequiredViewAsType(source, R.id.rb_hb_12, "field 'rbHb12'", RadioButton.class);
    target.rbWayHuabei = Utils.findRequiredViewAsType(source, R.id.rb_way_huabei, "field 'rbWayHuabei'", RadioButton.class);
    // Bound with findRequiredView instead of the typed variant, so rl_big is stored as a plain
    // View with no cast check.
    target.rl_big = Utils.findRequiredView(source, R.id.rl_big, "field 'rl_big'");
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageViewHead.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_infos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tv_infos'", TextView.class);
    target.tv_end_times = Utils.findRequiredViewAsType(source, R.id.tv_end_times, "field 'tv_end_times'", TextView.class);
  }

  /**
   * Releases the view references held by the target so the binding no longer keeps the screen's
   * views reachable through it.
   */
  @Override
  public void unbind() {
    PayMoneyForVipAc target = this.target;
    // Guards against a second call: the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the lines below write through the local copy.
    this.target = null;

    // Every field set in the constructor is reset here, so a field added to one list must be added
    // to the other.
    target.open_vip_page_kefu_btn = null;
    target.mTopTitleView = null;
    target.mRgSaleType = null;
    target.mTvVipPrice = null;
    target.mRbWayWeixin = null;
    target.mRgPayWay = null;
    target.mLlVipPayView = null;
    target.mLlMcAgreement = null;
    target.mTvPayCounts = null;
    target.mLlPayMoneys = null;
    target.mLlYearSelect = null;
    target.mLlCoupon = null;
    target.mTvCouponMoney = null;
    target.mTvPayTips = null;
    target.mTvpayTimesTips = null;
    target.rb2 = null;
    target.rb1 = null;
    target.rgHb = null;
    target.rbHb3 = null;
    target.rbHb6 = null;
    target.rbHb12 = null;
    target.rbWayHuabei = null;
    target.rl_big = null;
    target.ivHeadIcon = null;
    target.tv_type = null;
    target.tv_infos = null;
    target.tv_end_times = null;
  }
}
