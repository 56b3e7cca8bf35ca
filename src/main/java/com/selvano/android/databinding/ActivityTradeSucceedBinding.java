/*
 * Looks up and holds the views of R.layout.activity_trade_succeed: a title view and six TextViews
 * under a RelativeLayout root. inflate builds the view tree and hands it to bind. bind finds each
 * view by id in a fixed order and returns a binding only when all seven exist; otherwise it throws
 * a NullPointerException naming the first id that was not found.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityTradeSucceedBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final SelvaNoTopTitleView titleView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  /**
   * Private, so instances come only from bind, which checks every view for null first.
   */
  private ActivityTradeSucceedBinding(RelativeLayout rootLayout,
      SelvaNoTopTitleView titleView, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static ActivityTradeSucceedBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityTradeSucceedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the root take layout params from it, while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_trade_succeed, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTradeSucceedBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path, with id holding the id that
    // failed.
    missingId: {
      // id is written before every lookup so the exception below reports the right view.
      id = R.id.title_view_0e88;
      SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.first_text_0f54;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_0f55;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // Reached only after all seven lookups return a view; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityTradeSucceedBinding((RelativeLayout) rootView, titleView, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
