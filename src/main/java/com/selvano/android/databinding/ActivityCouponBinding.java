/*
 * Gives typed access to four required child views of an inflated layout with a LinearLayout root:
 * a TabLayout, a title view, a CustomScrollViewPager and a divider View. Both inflate overloads
 * end in bind, which stops at the first absent id and throws a NullPointerException naming it.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final CustomScrollViewPager viewPager;

  @NonNull
  public final View dividerView;

  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull SelvaNoTopTitleView titleView, @NonNull CustomScrollViewPager viewPager,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // When a required view is missing, id still holds the id that was looked up last.
    int id;
    // Lookups run in field order. The first null breaks here and leaves id on that view so the
    // message names it; a missing pager, for example, leaves id at R.id.view_pager_0964.
    missingId: {
      id = R.id.tab_layout_095e;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view_095f;
      SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager_0964;
      CustomScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.divider_view_0acf;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityCouponBinding((LinearLayout) rootView, tabLayout, titleView, viewPager,
          dividerView);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
