/*
 * Binds a LinearLayout-rooted layout to typed references for an ImageView, a
 * VerificationCodeEditText, a SingleCountDownView and two TextViews. bind resolves every child by
 * ID once, and the resulting instance then only hands them out through its final fields and
 * getRoot.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;

import com.jkb.vcedittext.VerificationCodeEditText;

public final class DialogPayVerifyCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final VerificationCodeEditText codeInput;

  public final SingleCountDownView countDown;

  public final TextView firstLabel;

  public final TextView secondLabel;

  private DialogPayVerifyCodeBinding(LinearLayout rootView, ImageView image,
      VerificationCodeEditText codeInput, SingleCountDownView countDown,
      TextView firstLabel, TextView secondLabel) {
    this.rootView = rootView;
    this.image = image;
    this.codeInput = codeInput;
    this.countDown = countDown;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Resolves the five children in a fixed order: leading_icon, code_input, count_down_view,
   * first_label_0f2b, second_label. Each step sets id before searching, so when a lookup returns
   * null the break leaves id holding that view's ID.
   */
  public static DialogPayVerifyCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.leading_icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.code_input;
      VerificationCodeEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      SingleCountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.first_label_0f2b;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after every child was found.
      return new DialogPayVerifyCodeBinding((LinearLayout) rootView, image, codeInput, countDown,
          firstLabel, secondLabel);
    }
    // getResourceName turns the failed ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
