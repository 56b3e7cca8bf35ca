/*
 * Inflates the examination layout and binds its view pager, tab layout and title view to final
 * fields. Both inflate methods lead into bind, which looks up each required child by id and builds
 * the binding only when all three are found; otherwise it throws with the missing view's resource
 * name. getRoot returns the view passed to bind, cast to RelativeLayout.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityExaminationBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  private ActivityExaminationBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout,
      @NonNull SelvaNoTopTitleView titleView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the caller must add getRoot to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards; when attachToParent is true
    // the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so breaking out of the block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.view_pager_0a00;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.content_layout_0dcb;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view_0e88;
      SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind fails with a ClassCastException for any other
      // root type.
      return new ActivityExaminationBinding((RelativeLayout) rootView, viewPager, tabLayout,
          titleView);
    }
    // Resolves the last recorded id to its resource name so the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
