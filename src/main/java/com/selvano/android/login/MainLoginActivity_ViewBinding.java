/*
 * Fills MainLoginActivity's tab strip and pager fields from the source view and makes iv_back call
 * onViewClicked, which finishes the activity. unbind undoes both and throws if called a second
 * time.
 */
package com.selvano.android.login;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;

public class MainLoginActivity_ViewBinding implements Unbinder {
  private MainLoginActivity target;

  /**
   * Holds the iv_back view only so unbind can remove its click listener.
   */
  private View view2131297672;

  @UiThread
  public MainLoginActivity_ViewBinding(final MainLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mStTab = Utils.findRequiredViewAsType(source, R.id.st_tab, "field 'mStTab'", SlidingTabLayout.class);
    target.mVpLogin = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'mVpLogin'", ViewPager.class);
    // iv_back has no activity field, so only the uncast view is kept, and a layout without this ID
    // throws during binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStTab = null;
    target.mVpLogin = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
  }
}
