/*
 * Connects ShowVipPowerCard's pager, title bar, tab layout and page indicator to views in its
 * inflated layout, and nulls them on unbind. Each lookup uses findRequiredViewAsType, which fails
 * if the id is missing or the view has another type, so the layout must contain all four ids.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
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

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.tabl = Utils.findRequiredViewAsType(source, R.id.tabl, "field 'tabl'", SlidingTabLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator_view, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    ShowVipPowerCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind twice throws at the check above
    // instead of clearing again.
    this.target = null;

    target.viewPager = null;
    target.topTitleView = null;
    target.tabl = null;
    target.pageIndicatorView = null;
  }
}
