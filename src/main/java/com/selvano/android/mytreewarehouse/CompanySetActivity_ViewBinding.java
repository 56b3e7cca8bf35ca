/*
 * Connects CompanySetActivity's annotated fields to views found by ID in the source view and
 * attaches a click listener to each handled view. Every lookup is required, so a missing ID throws
 * during construction, with the quoted field and method names in the message. Each clickable view
 * is also kept in its own field so unbind can detach its listener; unbind then nulls every bound
 * field and may run only once.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.widget.ProgressWheel;
import com.netease.nim.uikit.R;

public class CompanySetActivity_ViewBinding implements Unbinder {
  private CompanySetActivity target;

  private View viewClickHereToLogin;

  private View viewHeadIconLayout;

  private View viewMiaopuSet;

  private View viewSecondCode;

  private View viewSubAccountManage;

  @UiThread
  public CompanySetActivity_ViewBinding(final CompanySetActivity target, View source) {
    this.target = target;

    View view;
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressWheel.class);
    view = Utils.findRequiredView(source, R.id.rl_second_code, "field 'rlSecondCode' and method 'onSecondCodeCick'");
    target.rlSecondCode = view;
    viewSecondCode = view;
    // DebouncingOnClickListener drops clicks that follow right after one it has handled, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondCodeCick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sub_account_manage, "field 'rlSubAccountManage' and method 'onSubAccountManageCick'");
    target.rlSubAccountManage = view;
    viewSubAccountManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubAccountManageCick();
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.tvNotFixed = Utils.findRequiredViewAsType(source, R.id.tv_not_fixed, "field 'tvNotFixed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_here_to_login, "field 'tvClickHereToLogin' and method 'onSetCompanyCick'");
    // castView checks the found view against TextView before assigning, and the raw view is kept
    // for unbind.
    target.tvClickHereToLogin = Utils.castView(view, R.id.tv_click_here_to_login, "field 'tvClickHereToLogin'", TextView.class);
    viewClickHereToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetCompanyCick();
      }
    });
    // One listener runs both handlers in order: the empty onHeadIconLayoutClick, then
    // onSetCompanyCick.
    view = Utils.findRequiredView(source, R.id.rl_head_icon_layout, "method 'onHeadIconLayoutClick' and method 'onSetCompanyCick'");
    viewHeadIconLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadIconLayoutClick();
        target.onSetCompanyCick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_miaopu_set, "method 'onMiaoPuSet'");
    viewMiaopuSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMiaoPuSet();
      }
    });
  }

  @Override
  public void unbind() {
    CompanySetActivity target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyLogo = null;
    target.progressBar = null;
    target.rlSecondCode = null;
    target.rlSubAccountManage = null;
    target.line3 = null;
    target.line4 = null;
    target.tvNotFixed = null;
    target.tvClickHereToLogin = null;

    // Detaching listeners drops the views' references to the activity before the fields are
    // nulled.
    viewSecondCode.setOnClickListener(null);
    viewSecondCode = null;
    viewSubAccountManage.setOnClickListener(null);
    viewSubAccountManage = null;
    viewClickHereToLogin.setOnClickListener(null);
    viewClickHereToLogin = null;
    viewHeadIconLayout.setOnClickListener(null);
    viewHeadIconLayout = null;
    viewMiaopuSet.setOnClickListener(null);
    viewMiaopuSet = null;
  }
}
