/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, fails with an exception naming the field when a
 * view is missing or has the wrong type, and wires btn_apply and tv_protocol to onViewClicked.
 * unbind undoes all of this by clearing the fields and listeners, and it refuses a second call.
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

public class ToBeVipActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ToBeVipActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View viewBtnApply;

  private View viewTvProtocol;

  @UiThread
  public ToBeVipActivity_ViewBinding(final ToBeVipActivity target, View source) {
    this.target = target;

    View view;
    target.mIvComHead = Utils.findRequiredViewAsType(source, R.id.iv_com_head, "field 'mIvComHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRgSaleType = Utils.findRequiredViewAsType(source, R.id.rg_sale_type, "field 'mRgSaleType'", RadioGroup.class);
    target.mRgPayWay = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'mRgPayWay'", RadioGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.vipPowerViewpager = Utils.findRequiredViewAsType(source, R.id.vipPowersViewpager, "field 'vipPowerViewpager'", ViewPager.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.rb2500New = Utils.findRequiredViewAsType(source, R.id.rb_2500, "field 'rb2500New'", RadioButton.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.vipHeadViewpager = Utils.findRequiredViewAsType(source, R.id.vipHeadsViewpager, "field 'vipHeadViewpager'", ViewPager.class);
    target.llViewPager = Utils.findRequiredViewAsType(source, R.id.llViewPager, "field 'llViewPager'", RelativeLayout.class);
    target.llVipPayView = Utils.findRequiredViewAsType(source, R.id.llVipPayView, "field 'llVipPayView'", LinearLayout.class);
    target.rb1500New = Utils.findRequiredViewAsType(source, R.id.rb_1500, "field 'rb1500New'", RadioButton.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    // DebouncingOnClickListener ignores a click that follows too soon after one it has just
    // handled, so a quick double tap on apply reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Uses the same listener type for the protocol link; onViewClicked tells the two views apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and then sets the field to null before clearing, so a second call finds null
    // and throws.
    ToBeVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvComHead = null;
    target.mTvName = null;
    target.mRgSaleType = null;
    target.mRgPayWay = null;
    target.mScrollView = null;
    target.vipPowerViewpager = null;
    target.tvVipPrice = null;
    target.rb2500New = null;
    target.tvTips = null;
    target.vipHeadViewpager = null;
    target.llViewPager = null;
    target.llVipPayView = null;
    target.rb1500New = null;
    target.pageIndicatorView = null;

    // Removing the listeners drops their reference to the activity, which they hold through
    // target.
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
