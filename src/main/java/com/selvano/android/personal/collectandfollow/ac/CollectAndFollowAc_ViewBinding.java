/*
 * Connects CollectAndFollowAc's three view fields to views found under the given root, and clears
 * them again on unbind. The constructor must run before the activity touches those fields.
 */
package com.selvano.android.personal.collectandfollow.ac;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.PagerSlidingTabStripWarpperCopy;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;

public class CollectAndFollowAc_ViewBinding implements Unbinder {
  private CollectAndFollowAc target;

  @UiThread
  public CollectAndFollowAc_ViewBinding(CollectAndFollowAc target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's Utils throws if the id is absent or the view is of
    // another type. A layout without these ids therefore fails here rather than later.
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomScrollViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", PagerSlidingTabStripWarpperCopy.class);
  }

  @Override
  public void unbind() {
    CollectAndFollowAc target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mViewPager = null;
    target.mTab = null;
  }
}
