/*
 * Binds a LinearLayout whose children carry the ids first_text_0f1b, second_text_0f1c and v,
 * keeping each child as a public typed field. The static bind method looks the three children up
 * in that order and builds the binding only when all three are found. Otherwise it throws, naming
 * the first id that was absent.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RightBgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View overlayView;

  private RightBgLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull View overlayView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id in id before searching, so a break leaves id naming exactly the view
   * that failed. For example, if second_text_0f1c is absent, first_text_0f1b was already found, id
   * holds second_text_0f1c, and the message names it.
   */
  @NonNull
  public static RightBgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_text_0f1b;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_0f1c;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.v;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new RightBgLayoutBinding((LinearLayout) rootView, firstText, secondText, overlayView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
