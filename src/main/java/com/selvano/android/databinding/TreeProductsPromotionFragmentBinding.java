/*
 * Binds a ConstraintLayout-rooted layout to two views: a SwipeRecyclerView and the
 * SwipeRefreshLayout around it. bind looks up recycler_view_0958 and then refresh_layout, and
 * throws a NullPointerException naming the first one missing. Only when both are found is the root
 * cast and passed, with both views, to the private constructor.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class TreeProductsPromotionFragmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private TreeProductsPromotionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires the root to be a ConstraintLayout. The cast runs after both lookups, so a missing
   * child is reported before a wrong root type. These are the same R.id constants that
   * TreeProductsFragmentBinding looks up.
   */
  @NonNull
  public static TreeProductsPromotionFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_view_0958;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new TreeProductsPromotionFragmentBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Resolves whichever of the two ids failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
