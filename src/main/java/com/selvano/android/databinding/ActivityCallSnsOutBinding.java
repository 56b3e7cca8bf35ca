/*
 * Looks up a layout's five required child views and wraps them together with their LinearLayout
 * root, failing fast when any view is missing. inflate delegates to inflateWithParent with no
 * parent. inflateWithParent inflates without attaching, adds the root to the parent only if asked,
 * then calls bind. bind finds each view by id in a fixed order and either returns a new binding or
 * throws.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityCallSnsOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  private ActivityCallSnsOutBinding(@NonNull LinearLayout rootView, @NonNull Button callButton,
      @NonNull TextView statusTextView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SelvaNoTopTitleView titleView) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.statusTextView = statusTextView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallSnsOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSnsOutBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned root the
    // inflated view itself; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_call_sns_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallSnsOutBinding bind(@NonNull View rootView) {
    // each missing view leaves the block with its id for the error message
    int id;
    missingId: {
      id = R.id.callButton;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_0ca4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityCallSnsOutBinding((LinearLayout) rootView, callButton, statusTextView,
          contentLayout, recyclerView, titleView);
    }
    // Example: if contentLayout is absent, id still holds R.id.contentLayout, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
