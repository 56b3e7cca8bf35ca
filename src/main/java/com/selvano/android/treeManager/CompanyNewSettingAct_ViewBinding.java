/*
 * Connects CompanyNewSettingAct's six view fields to views looked up by id in the given source
 * view, in the usual ButterKnife form. unbind nulls those fields and the target reference, and a
 * second call throws instead of running again.
 */
package com.selvano.android.treeManager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class CompanyNewSettingAct_ViewBinding implements Unbinder {
  private CompanyNewSettingAct target;

  @UiThread
  public CompanyNewSettingAct_ViewBinding(CompanyNewSettingAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the requested class.
    // The quoted field name is used only in that error message.
    target.mp_setting_content = Utils.findRequiredViewAsType(source, R.id.mp_setting_content, "field 'mp_setting_content'", LinearLayout.class);
    target.company_setting_content = Utils.findRequiredViewAsType(source, R.id.company_setting_content, "field 'company_setting_content'", LinearLayout.class);
    target.customer_setting_content = Utils.findRequiredViewAsType(source, R.id.customer_setting_content, "field 'customer_setting_content'", LinearLayout.class);
    target.company_auth_content = Utils.findRequiredViewAsType(source, R.id.company_auth_content, "field 'company_auth_content'", LinearLayout.class);
    target.company_setting_bottom_btn = Utils.findRequiredViewAsType(source, R.id.company_setting_bottom_btn, "field 'company_setting_bottom_btn'", TextView.class);
    target.mp_all_location_desc_lab = Utils.findRequiredViewAsType(source, R.id.mp_all_location_desc_lab, "field 'mp_all_location_desc_lab'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyNewSettingAct target = this.target;
    // The target reference is nulled next, so a second unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mp_setting_content = null;
    target.company_setting_content = null;
    target.customer_setting_content = null;
    target.company_auth_content = null;
    target.company_setting_bottom_btn = null;
    target.mp_all_location_desc_lab = null;
  }
}
