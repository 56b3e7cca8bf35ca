/*
 * Connects CompanyInfoActivity's eleven view fields to the views with matching ids found under
 * source, and clears them again. The constructor keeps the activity as target and assigns each
 * field with findRequiredViewAsType. That call throws an exception naming the field when the id is
 * absent or the view is of another type. unbind works once only: it reads target, nulls the stored
 * reference, then nulls every bound field, so a second call finds target null and throws
 * IllegalStateException.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
    this.target = target;

    // The ids and field names here must match the @BindView declarations on the activity. An id
    // the layout lacks makes this lookup throw as soon as the binding is created.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMainProduct = Utils.findRequiredViewAsType(source, R.id.tv_main_product, "field 'tvMainProduct'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.mIdChilidAccount = Utils.findRequiredViewAsType(source, R.id.mIdChilidAccount, "field 'mIdChilidAccount'", TagFlowLayout.class);
    target.llVerifyNumber = Utils.findRequiredViewAsType(source, R.id.ll_verify_number, "field 'llVerifyNumber'", LinearLayout.class);
    target.llLawPersonName = Utils.findRequiredViewAsType(source, R.id.ll_law_person_name, "field 'llLawPersonName'", LinearLayout.class);
    target.tvVerifyNumber = Utils.findRequiredViewAsType(source, R.id.tv_verify_number, "field 'tvVerifyNumber'", TextView.class);
    target.tvLawPersonName = Utils.findRequiredViewAsType(source, R.id.tv_law_person_name, "field 'tvLawPersonName'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.ivAuth = null;
    target.tvCompanyName = null;
    target.tvLocation = null;
    target.tvMainProduct = null;
    target.qrCode = null;
    target.mIdChilidAccount = null;
    target.llVerifyNumber = null;
    target.llLawPersonName = null;
    target.tvVerifyNumber = null;
    target.tvLawPersonName = null;
  }
}
