/*
 * Binds a FrameLayout root with a Button (btnLoadAgain) and a content LinearLayout. The static
 * bind method fails with a NullPointerException naming the first of these two ids it cannot find.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWorkBenchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Not a child: it holds the root itself, the same object as rootView.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout contentLayout;

  private FragmentWorkBenchBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBenchBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one fails with its resource name.
    int id;
    missingId: {
      id = R.id.btnLoadAgain;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reuses the root instead of searching by id, so this step fails only with
      // ClassCastException, when the root is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.content_layout_078c;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new FragmentWorkBenchBinding((FrameLayout) rootView, button, frameLayout,
          contentLayout);
    }
    // Reached only after a break, with id set to btnLoadAgain or content_layout_078c, whichever
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
