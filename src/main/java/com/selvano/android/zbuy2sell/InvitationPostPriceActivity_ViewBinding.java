/*
 * Assigns the activity's title bar, tab layout and pager from the source view by id, and nulls
 * them again on unbind. Every lookup is required, so a missing or mistyped view throws at
 * construction.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class InvitationPostPriceActivity_ViewBinding implements Unbinder {
  private InvitationPostPriceActivity target;

  @UiThread
  public InvitationPostPriceActivity_ViewBinding(InvitationPostPriceActivity target,
      View source) {
    this.target = target;

    target.topTitleViewInvitation = Utils.findRequiredViewAsType(source, R.id.top_title_view_invitation, "field 'topTitleViewInvitation'", SelvaNoTopTitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_invitation_post_price, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InvitationPostPriceActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleViewInvitation = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
