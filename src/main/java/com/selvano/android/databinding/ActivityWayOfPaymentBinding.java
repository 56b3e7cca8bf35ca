/*
 * Holds final references to the views of one screen layout: a button, a countdown view, a list,
 * three text views and a title view, all passed in once by a subclass.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.solrevel.zcountdownviewlib.CountDownView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityWayOfPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelvaNoTopTitleView topTitleView;

  @NonNull
  public final TextView valueText;

  /**
   * Callers pass views in this parameter order, which differs from field order; labelText,
   * valueText and hintText are adjacent TextViews, so swapping them still compiles but puts each
   * view in the wrong field.
   */
  protected ActivityWayOfPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CountDownView countDownView, RecyclerView recyclerView, TextView labelText,
      TextView valueText, TextView hintText, SelvaNoTopTitleView topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.countDownView = countDownView;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.topTitleView = topTitleView;
  }
}
