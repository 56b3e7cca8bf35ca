/*
 * Fills the fragment's six annotated view fields with views looked up by id in its layout, and
 * sets them back to null on unbind.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.netease.nim.uikit.team.ui.TeamInfoGridView;

public class VipPowersViewPagerFragment_ViewBinding implements Unbinder {
  private VipPowersViewPagerFragment target;

  @UiThread
  public VipPowersViewPagerFragment_ViewBinding(VipPowersViewPagerFragment target, View source) {
    this.target = target;

    // Each lookup requires a view of the given type under that id; the quoted field name is used
    // in the error raised when the view is missing or has another type.
    target.mTvVipPowersDec = Utils.findRequiredViewAsType(source, R.id.tv_vip_powers_dec, "field 'mTvVipPowersDec'", TextView.class);
    target.mGvVipPowers = Utils.findRequiredViewAsType(source, R.id.gv_vip_powers, "field 'mGvVipPowers'", TeamInfoGridView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.mGvVipPowers2 = Utils.findRequiredViewAsType(source, R.id.gv_vip_powers_2, "field 'mGvVipPowers2'", TeamInfoGridView.class);
    target.tvMoreVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_more_vip_status, "field 'tvMoreVipStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    VipPowersViewPagerFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVipPowersDec = null;
    target.mGvVipPowers = null;
    target.rootView = null;
    target.contentView = null;
    target.mGvVipPowers2 = null;
    target.tvMoreVipStatus = null;
  }
}
