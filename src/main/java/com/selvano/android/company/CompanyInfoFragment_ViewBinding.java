/*
 * Binds a CompanyInfoFragment to its inflated layout: the constructor looks up twelve views in
 * source by resource id and writes each into the matching fragment field, and unbind writes null
 * back into the same twelve fields. Each lookup is required, so a missing id or a view of another
 * type fails with an exception whose message carries the quoted field description. The constructor
 * is marked for the UI thread, and unbind may run only once per binding.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompanyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on its null value to detect a second
   * call.
   */
  private CompanyInfoFragment target;

  @UiThread
  public CompanyInfoFragment_ViewBinding(CompanyInfoFragment target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCompanyImage = Utils.findRequiredViewAsType(source, R.id.tv_company_image, "field 'tvCompanyImage'", TextView.class);
    target.tvNoCompanyImage = Utils.findRequiredViewAsType(source, R.id.tv_no_company_image, "field 'tvNoCompanyImage'", TextView.class);
    target.rvImagesComInfoFrag = Utils.findRequiredViewAsType(source, R.id.rv_images_com_info_frag, "field 'rvImagesComInfoFrag'", RecyclerView.class);
    target.tvHonourTitle = Utils.findRequiredViewAsType(source, R.id.tv_honour_title, "field 'tvHonourTitle'", TextView.class);
    target.tvNoHonour = Utils.findRequiredViewAsType(source, R.id.tv_no_honour, "field 'tvNoHonour'", TextView.class);
    target.flowlayoutAuthComInfoFrag = Utils.findRequiredViewAsType(source, R.id.flowlayout_auth_com_info_frag, "field 'flowlayoutAuthComInfoFrag'", TagFlowLayout.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyInfoFragment target = this.target;
    // Clearing this.target before the field writes means a second call always reaches this check
    // and throws instead of writing the nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment holds no view references from this binding; a later use such as
    // tvDesc.setText would throw NullPointerException.
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.tvBusinessLicense = null;
    target.tvDesc = null;
    target.tvCompanyImage = null;
    target.tvNoCompanyImage = null;
    target.rvImagesComInfoFrag = null;
    target.tvHonourTitle = null;
    target.tvNoHonour = null;
    target.flowlayoutAuthComInfoFrag = null;
    target.tvNoticeTitle = null;
    target.tvNotice = null;
  }
}
