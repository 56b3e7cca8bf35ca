/*
 * Binds the six @BindView fields of CompanyVerifyInfoFragment to views found by id in source and
 * nulls them again on unbind. The two panel views use findRequiredView without a cast because the
 * fragment declares them as plain View; the four text views are type-checked as TextView. Every
 * lookup is required, and unbind throws if called twice.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class CompanyVerifyInfoFragment_ViewBinding implements Unbinder {
  private CompanyVerifyInfoFragment target;

  @UiThread
  public CompanyVerifyInfoFragment_ViewBinding(CompanyVerifyInfoFragment target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvVerifyNumber = Utils.findRequiredViewAsType(source, R.id.tv_verify_number, "field 'tvVerifyNumber'", TextView.class);
    target.tvLawPersonName = Utils.findRequiredViewAsType(source, R.id.tv_law_person_name, "field 'tvLawPersonName'", TextView.class);
    target.viewNotVerified = Utils.findRequiredView(source, R.id.view_not_verified, "field 'viewNotVerified'");
    target.viewVerified = Utils.findRequiredView(source, R.id.view_verified, "field 'viewVerified'");
    // Bound last although declared fourth; the order of these independent lookups does not matter
    // unless one throws, which leaves the later fields unset.
    target.tvComAuthSta = Utils.findRequiredViewAsType(source, R.id.tv_com_auth_sta, "field 'tvComAuthSta'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyVerifyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvVerifyNumber = null;
    target.tvLawPersonName = null;
    target.viewNotVerified = null;
    target.viewVerified = null;
    target.tvComAuthSta = null;
  }
}
