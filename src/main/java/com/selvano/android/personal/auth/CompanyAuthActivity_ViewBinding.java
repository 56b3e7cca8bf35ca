/*
 * Wires the views of CompanyAuthActivity's layout into that activity's fields, and later clears
 * them. The constructor looks up each id under source, checks its type and assigns it to the
 * matching field on the target. unbind nulls the same fields and drops the target reference, so
 * each binding can be cleared only once. The constructor must run after the layout that holds
 * every listed id has been inflated, because each lookup is required.
 */
package com.selvano.android.personal.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.LoadingViewMC2;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind detects a second call.
   */
  private CompanyAuthActivity target;

  @UiThread
  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target, View source) {
    this.target = target;

    target.company_id_image_view = Utils.findRequiredViewAsType(source, R.id.company_id_image_view, "field 'company_id_image_view'", ImageView.class);
    target.user_id_image_view = Utils.findRequiredViewAsType(source, R.id.user_id_image_view, "field 'user_id_image_view'", ImageView.class);
    target.company_input_view = Utils.findRequiredViewAsType(source, R.id.company_input_view, "field 'company_input_view'", EditText.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submit_btn'", Button.class);
    target.succ_retry_btn = Utils.findRequiredViewAsType(source, R.id.succ_retry_btn, "field 'succ_retry_btn'", Button.class);
    // The field name differs from the id loading_mc, and the view is cast to LoadingViewMC2. The
    // layout must declare that exact widget type or binding fails here.
    target.loadingMc = Utils.findRequiredViewAsType(source, R.id.loading_mc, "field 'loadingMc'", LoadingViewMC2.class);
    target.input_content_view = Utils.findRequiredViewAsType(source, R.id.input_content_view, "field 'input_content_view'", RelativeLayout.class);
    target.submit_success_view = Utils.findRequiredViewAsType(source, R.id.submit_success_view, "field 'submit_success_view'", LinearLayout.class);
    target.success_view = Utils.findRequiredViewAsType(source, R.id.success_view, "field 'success_view'", LinearLayout.class);
    target.reviewing_view = Utils.findRequiredViewAsType(source, R.id.reviewing_view, "field 'reviewing_view'", LinearLayout.class);
    target.fail_view = Utils.findRequiredViewAsType(source, R.id.fail_view, "field 'fail_view'", LinearLayout.class);
    // The misspelt "compnay" appears in both the field and the id. Renaming either one means
    // changing the layout, the activity and this line together.
    target.compnay_had_auth_name_lab = Utils.findRequiredViewAsType(source, R.id.compnay_had_auth_name_lab, "field 'compnay_had_auth_name_lab'", TextView.class);
    target.company_had_auth_image_view = Utils.findRequiredViewAsType(source, R.id.company_had_auth_image_view, "field 'company_had_auth_image_view'", ImageView.class);
    target.user_had_auth_image_view = Utils.findRequiredViewAsType(source, R.id.user_had_auth_image_view, "field 'user_had_auth_image_view'", ImageView.class);
    target.retry_btn = Utils.findRequiredViewAsType(source, R.id.retry_btn, "field 'retry_btn'", Button.class);
    target.succ_iv_head = Utils.findRequiredViewAsType(source, R.id.succ_iv_head, "field 'succ_iv_head'", ImageView.class);
    target.succ_tv_title = Utils.findRequiredViewAsType(source, R.id.succ_tv_title, "field 'succ_tv_title'", TextView.class);
    target.succ_tv_sub_title = Utils.findRequiredViewAsType(source, R.id.succ_tv_sub_title, "field 'succ_tv_sub_title'", TextView.class);
    // Bound from tv_had_company_error. This is the only field here in camel case, so its name
    // cannot be derived from the id.
    target.tvHadCompanyError = Utils.findRequiredViewAsType(source, R.id.tv_had_company_error, "field 'tvHadCompanyError'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A new binding needs a matching null
    // line, or the activity keeps holding that view after unbind.
    target.company_id_image_view = null;
    target.user_id_image_view = null;
    target.company_input_view = null;
    target.submit_btn = null;
    target.succ_retry_btn = null;
    target.loadingMc = null;
    target.input_content_view = null;
    target.submit_success_view = null;
    target.success_view = null;
    target.reviewing_view = null;
    target.fail_view = null;
    target.compnay_had_auth_name_lab = null;
    target.company_had_auth_image_view = null;
    target.user_had_auth_image_view = null;
    target.retry_btn = null;
    target.succ_iv_head = null;
    target.succ_tv_title = null;
    target.succ_tv_sub_title = null;
    target.tvHadCompanyError = null;
  }
}
