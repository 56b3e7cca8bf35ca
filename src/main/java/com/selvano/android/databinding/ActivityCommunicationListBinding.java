/*
 * Builds typed access to an inflated layout's child views. Both inflate overloads funnel into
 * bind, which can also be called on a view inflated elsewhere. bind stops at the first absent id
 * and throws a NullPointerException naming it.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * View binding for a LinearLayout root that holds a FrameLayout and a SelvaNoTopTitleView. Both
 * views are required.
 */
public final class ActivityCommunicationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  private ActivityCommunicationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layout, @NonNull SelvaNoTopTitleView titleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; parent must be non-null
    // when it is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_communication_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id still holds the id that was looked up last.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return.
    missingId: {
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title_view_0e84;
      SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommunicationListBinding((LinearLayout) rootView, layout, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
