package com.selvano.android.personal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.rd.PageIndicatorView;

public class ShowVipPowerCard_ViewBinding implements Unbinder {
  private ShowVipPowerCard target;

  @UiThread
  public ShowVipPowerCard_ViewBinding(ShowVipPowerCard target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, so a layout change fails at
    // bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, 2131301886, "field 'viewPager'", ViewPager.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, 2131299978, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.tabl = Utils.findRequiredViewAsType(source, 2131299801, "field 'tabl'", SlidingTabLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, 2131298930, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    ShowVipPowerCard target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.topTitleView = null;
    target.tabl = null;
    target.pageIndicatorView = null;
  }
}
