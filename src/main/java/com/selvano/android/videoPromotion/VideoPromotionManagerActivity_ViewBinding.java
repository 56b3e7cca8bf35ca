/*
 * Links VideoPromotionManagerActivity's title bar, tab strip, pager and empty-layout fields to
 * views under a root view. Clicks on the ll_action row go to its onClick through a debouncing
 * listener. unbind clears those fields and the listener and may run only once; a second call
 * throws IllegalStateException.
 */
package com.selvano.android.videoPromotion;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class VideoPromotionManagerActivity_ViewBinding implements Unbinder {
  private VideoPromotionManagerActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View actionView;

  @UiThread
  public VideoPromotionManagerActivity_ViewBinding(final VideoPromotionManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view is of another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SelvaNoTopTitleView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_action, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPromotionManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks this binding as cleared, so a repeated unbind throws above.
    this.target = null;

    target.titleView = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.emptyLayout = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
