/*
 * Binds a user buy screen. The static bind method finds seven views under a RelativeLayout root,
 * among them a SwipeRecyclerView and a SwipeRefreshLayout. It stores each found view plus the root
 * in final fields. The first id that cannot be found ends the search with a NullPointerException
 * carrying its resource name.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentUserBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from ask_buy_bottom_tip_image; linearLayout below comes from bottom_btn_view.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from title_view_01e6; subtitleView and actionView come from subtitle_view and
   * action_view.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Filled from swipe_refresh_layout_0ce4.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so a holder exists only once bind has found every view.
   */
  private FragmentUserBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView actionView,
      @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one fails with its resource name.
    int id;
    // A failed lookup breaks out here with id left at the missing view, which the message after
    // the block reports.
    missingId: {
      id = R.id.ask_buy_bottom_tip_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.bottom_btn_view;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_view_01e6;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.swipe_recycler_view;
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Last lookup. The refresh layout is checked after the list, so if both are missing, the
      // list's id is the one reported.
      id = R.id.swipe_refresh_layout_0ce4;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root of another class throws ClassCastException after all
      // lookups succeed.
      return new FragmentUserBuyBinding((RelativeLayout) rootView, imageView, linearLayout,
          titleView, subtitleView, actionView, swipeRecyclerView, swipeRefreshLayout);
    }
    // getResourceName converts the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
