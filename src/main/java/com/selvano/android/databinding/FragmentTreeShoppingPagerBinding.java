/*
 * Binds a shopping pager layout. The static bind method looks up six child views of a
 * RelativeLayout root by id and wraps them, with the root, in an immutable holder. If a child is
 * missing, the lookup stops and raises a NullPointerException naming the absent id.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTreeShoppingPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from layout_fifth; titleView and countView below come from text_second and text_third.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentTreeShoppingPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView titleView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreeShoppingPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one fails with its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, so the code after the block can report it.
    missingId: {
      id = R.id.content_layout_07b3;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_0b5c;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are missing: the
      // first failure in this sequence wins.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new FragmentTreeShoppingPagerBinding((RelativeLayout) rootView, contentLayout,
          recyclerView, refreshLayout, bottomLayout, titleView, countView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
