/*
 * Binds the screen's title view, tip text and contacts RecyclerView from the given root, and nulls
 * them on unbind.
 */
package com.selvano.android.personal.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class CompanyContactsSettingActivity_ViewBinding implements Unbinder {
  private CompanyContactsSettingActivity target;

  @UiThread
  public CompanyContactsSettingActivity_ViewBinding(CompanyContactsSettingActivity target,
      View source) {
    this.target = target;

    // All three lookups are required. A layout that lacks one of these ids, or uses another view
    // type, makes ButterKnife throw during binding.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SelvaNoTopTitleView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvCompanyContacts = Utils.findRequiredViewAsType(source, R.id.rv_company_contacts, "field 'rvCompanyContacts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyContactsSettingActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvTip = null;
    target.rvCompanyContacts = null;
  }
}
