/*
 * Binds CompanyBasicInfoFragment's name, location, main product, QR code and contact tag fields to
 * the views with matching ids in the given root. Each lookup throws if the id is missing or the
 * type is wrong. unbind nulls those fields and drops the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompanyBasicInfoFragment_ViewBinding implements Unbinder {
  private CompanyBasicInfoFragment target;

  @UiThread
  public CompanyBasicInfoFragment_ViewBinding(CompanyBasicInfoFragment target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMainProduct = Utils.findRequiredViewAsType(source, R.id.tv_main_product, "field 'tvMainProduct'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.iv_company_qr_code, "field 'qrCode'", ImageView.class);
    target.mIdChilidAccount = Utils.findRequiredViewAsType(source, R.id.id_chilid_account, "field 'mIdChilidAccount'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    CompanyBasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvLocation = null;
    target.tvMainProduct = null;
    target.qrCode = null;
    target.mIdChilidAccount = null;
  }
}
