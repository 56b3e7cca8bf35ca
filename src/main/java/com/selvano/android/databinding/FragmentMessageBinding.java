/*
 * Binds the message layout by finding each required child view by id under a FrameLayout root.
 * bind checks the views one at a time and stops at the first missing one, turning its id into a
 * resource name for the exception message. When every lookup succeeds, the private constructor
 * stores the root and the six views, and the root itself also serves as the frameLayout field.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
@SuppressWarnings("unused")
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order differs from field order: imageView comes before frameLayout and
   * firstTextView, so callers must follow this order.
   */
  private FragmentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.secondTextView = secondTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException rather than returning null when a required view is absent, and
   * ClassCastException if the root is not a FrameLayout.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing.
    missingId: {
      // Lookups run in this order: layout, image_view_0637, first_text_view_0ef4,
      // second_text_view_1227, tvTitle; only the first missing one is reported.
      id = R.id.layout;
      FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.image_view_0637;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Not looked up: frameLayout is the root view itself, cast directly.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.first_text_view_0ef4;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_1227;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentMessageBinding((FrameLayout) rootView, containerLayout, imageView,
          frameLayout, firstTextView, secondTextView, titleTextView);
    }
    // For example, if tvTitle is absent, id holds R.id.tvTitle and getResourceName returns its
    // full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
