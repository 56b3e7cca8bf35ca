/*
 * Binds a LinearLayout whose child with id title_text_0ea8 is kept as titleText. bind looks that
 * child up once and constructs the binding only when it is found. If it is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShoppingCartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ShoppingCartHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text_0ea8;
      // findChildViewById searches the root's descendants; a null result means the layout lacks
      // this id and leads to the exception below.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShoppingCartHeaderBinding((LinearLayout) rootView, titleText);
    }
    // The break only happens after the title lookup, so id still names title_text_0ea8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
