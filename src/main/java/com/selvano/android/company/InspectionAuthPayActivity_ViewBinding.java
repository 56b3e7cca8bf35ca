/*
 * Binds the views of an InspectionAuthPayActivity layout to the activity's fields and wires four
 * clickable views to its single onViewClick handler. The constructor finds each view with
 * ButterKnife's findRequiredView or findRequiredViewAsType. Both throw when the id is absent from
 * source, so the layout must contain every one. The click targets are kept in fields so that
 * unbind can detach their listeners. unbind then nulls every reference, and a second call throws
 * IllegalStateException.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selvano.android.R;

import com.selvano.android.widget.SelvaNoTopTitleView;

public class InspectionAuthPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private InspectionAuthPayActivity target;

  /**
   * These four fields hold the click targets so that unbind can remove their listeners; the
   * constructor fills each one.
   */
  private View view2131301174;

  private View view2131298609;

  private View view2131298267;

  private View view2131301201;

  @UiThread
  public InspectionAuthPayActivity_ViewBinding(final InspectionAuthPayActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; the matching field keeps its own reference.
    View view;
    // Each typed lookup also checks the view's class, so changing a view's type in the layout
    // without changing the field type fails here when the activity binds.
    target.selvaNoTopTitleView = Utils.findRequiredViewAsType(source, R.id.selvaNoTopTitleView, "field 'selvaNoTopTitleView'", SelvaNoTopTitleView.class);
    target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etPersonInCharge = Utils.findRequiredViewAsType(source, R.id.et_person_in_charge, "field 'etPersonInCharge'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvOpenYears = Utils.findRequiredViewAsType(source, R.id.tv_open_years, "field 'tvOpenYears'", TextView.class);
    target.rlNoVipLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_vip_layout, "field 'rlNoVipLayout'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_1386, "field 'tvPrice'", TextView.class);
    target.tvOrginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_orginal_price, "field 'tvOrginalPrice'", TextView.class);
    target.tvVipPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc_inspection_auth_pay, "field 'tvVipPriceDesc'", TextView.class);
    target.cbWechatPay = Utils.findRequiredViewAsType(source, R.id.cb_wechat_pay, "field 'cbWechatPay'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
    // DebouncingOnClickListener ignores a repeat click that comes in quick succession, so a fast
    // double tap calls onViewClick once. The handler tells the four targets apart by the View it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_go_to_open_vip, "method 'onViewClick'");
    view2131301174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This target and the next are looked up by a numeric id instead of an R.id constant. The
    // string only names the method in the error message when the view is missing.
    view = Utils.findRequiredView(source, 2131298609, "method 'onViewClick'");
    view2131298609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298267, "method 'onViewClick'");
    view2131298267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The pay button uses the same onViewClick as the other three targets.
    view = Utils.findRequiredView(source, R.id.tv_inspection_pay_button, "method 'onViewClick'");
    view2131301201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionAuthPayActivity target = this.target;
    // Checked first, so a second unbind fails at once instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still holds if a later line throws.
    this.target = null;

    target.selvaNoTopTitleView = null;
    target.llCompanyInfo = null;
    target.etCompanyName = null;
    target.etPersonInCharge = null;
    target.etPhone = null;
    target.tvLevelName = null;
    target.tvOpenYears = null;
    target.rlNoVipLayout = null;
    target.tvPrice = null;
    target.tvOrginalPrice = null;
    target.tvVipPriceDesc = null;
    target.cbWechatPay = null;
    target.cbAliPay = null;

    // Each listener is removed before its reference is dropped. The anonymous listener captures
    // target, so a view that outlives the binding would otherwise keep the activity reachable.
    view2131301174.setOnClickListener(null);
    view2131301174 = null;
    view2131298609.setOnClickListener(null);
    view2131298609 = null;
    view2131298267.setOnClickListener(null);
    view2131298267 = null;
    view2131301201.setOnClickListener(null);
    view2131301201 = null;
  }
}
