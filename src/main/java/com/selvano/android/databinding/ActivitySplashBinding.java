/*
 * Looks up and holds the views of R.layout.activity_splash. inflate creates the view tree and
 * passes it to bind. bind looks up each required view by id in a fixed order and builds the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The root RelativeLayout is stored twice, as the private root and as contentLayout.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;

public final class ActivitySplashBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final ImageView imageView;

  public final View dividerView;

  public final LinearLayout linearLayout;

  public final SingleCountDownView countDownView;

  /**
   * The same object as the root, set from the root view in bind.
   */
  public final RelativeLayout contentLayout;

  public final TextView skipText;

  public final TextView timeText;

  private ActivitySplashBinding(RelativeLayout rootLayout, ImageView imageView,
      View dividerView, LinearLayout linearLayout,
      SingleCountDownView countDownView, RelativeLayout contentLayout,
      TextView skipText, TextView timeText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.linearLayout = linearLayout;
    this.countDownView = countDownView;
    this.contentLayout = contentLayout;
    this.skipText = skipText;
    this.timeText = timeText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets layout params from it, but attaches only
    // through addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed.
    missingId: {
      // id is set before each lookup so the error message below names the exact view that was
      // missing.
      id = R.id.image_view_056d;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.linear_layout_074a;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      SingleCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this same object is passed
      // later as contentLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivitySplashBinding((RelativeLayout) rootView, imageView, dividerView,
          linearLayout, countDownView, rootLayout, skipText, timeText);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
