/*
 * Connects McSystemSetting to its layout. The constructor looks up each required view by ID, casts
 * it to the field's type and assigns it to the activity's fields. It also attaches debounced click
 * handlers to the company-info row and the clear-cache button. unbind clears the fields and the
 * listeners, and it can run only once.
 */
package com.selvano.android.yunxin.sessionmiao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class McSystemSetting_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private McSystemSetting target;

  private View companyInfoView;

  private View viewClickedView;

  @UiThread
  public McSystemSetting_ViewBinding(McSystemSetting target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McSystemSetting_ViewBinding(final McSystemSetting target, View source) {
    this.target = target;

    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.my_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mCha = Utils.findRequiredViewAsType(source, R.id.cache_txt, "field 'mCha'", TextView.class);
    target.curVersion = Utils.findRequiredViewAsType(source, R.id.current_version_txt, "field 'curVersion'", TextView.class);
    target.newVersion = Utils.findRequiredViewAsType(source, R.id.newversion, "field 'newVersion'", TextView.class);
    target.mSb0 = Utils.findRequiredViewAsType(source, R.id.switch_no_disturb, "field 'mSb0'", SwitchButton.class);
    target.mSb1 = Utils.findRequiredViewAsType(source, R.id.switch_wx_bind_ihint, "field 'mSb1'", SwitchButton.class);
    // One lookup serves both the mRlSetCompanyInfo field and its onSetCompanyCick click handler.
    View view = Utils.findRequiredView(source, R.id.set_company_info, "field 'mRlSetCompanyInfo' and method 'onSetCompanyCick'");
    target.mRlSetCompanyInfo = Utils.castView(view, R.id.set_company_info, "field 'mRlSetCompanyInfo'", RelativeLayout.class);
    companyInfoView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSetCompanyCick();
      }
    });
    target.yinsi_row = Utils.findRequiredViewAsType(source, R.id.yinsi_row, "field 'yinsi_row'", RelativeLayout.class);
    target.chang_app_base_url_row = Utils.findRequiredViewAsType(source, R.id.chang_app_base_url_row, "field 'chang_app_base_url_row'", RelativeLayout.class);
    // The clear-cache button has no field; it is found only to attach the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onViewClicked'");
    viewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    McSystemSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mCha = null;
    target.curVersion = null;
    target.newVersion = null;
    target.mSb0 = null;
    target.mSb1 = null;
    target.mRlSetCompanyInfo = null;
    target.yinsi_row = null;
    target.chang_app_base_url_row = null;

    // Removing the listeners stops these views from holding on to the activity after unbind.
    companyInfoView.setOnClickListener(null);
    companyInfoView = null;
    viewClickedView.setOnClickListener(null);
    viewClickedView = null;
  }
}
