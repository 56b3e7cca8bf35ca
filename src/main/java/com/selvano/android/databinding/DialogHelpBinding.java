/*
 * Binds a LinearLayout-rooted layout to typed references for its two TextView children, which bind
 * looks up once by ID and stores in final fields.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  private DialogHelpBinding(LinearLayout rootView, TextView firstText,
      TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Looks up each required child in a fixed order; the first one not found ends the labeled block
   * and a NullPointerException is thrown instead of returning a binding.
   */
  public static DialogHelpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_btn_camera;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_0fe2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new DialogHelpBinding((LinearLayout) rootView, firstText, secondText);
    }
    // id still holds the last ID tried, so the message names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
