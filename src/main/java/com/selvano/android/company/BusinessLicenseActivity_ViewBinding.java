/*
 * Butter Knife binding that assigns the licence ImageView to the activity's field and clears it
 * again on unbind.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class BusinessLicenseActivity_ViewBinding implements Unbinder {
  private BusinessLicenseActivity target;

  @UiThread
  public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such view or the view is not an ImageView.
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessLicenseActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBusinessLicense = null;
  }
}
