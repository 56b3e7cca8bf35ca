/*
 * Binds a RelativeLayout whose child with id v is kept as overlayView. bind performs the one
 * lookup and builds the binding only when that child exists; otherwise it throws, naming the
 * missing id.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RightSbBgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View overlayView;

  private RightSbBgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSbBgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new RightSbBgLayoutBinding((RelativeLayout) rootView, overlayView);
    }
    // Only reached when the v child was not found, so id still holds R.id.v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
