/*
 * Holds the eight views of a data-bound price form as final, non-null fields: four EditTexts, a
 * RecyclerView, a title view, a message TextView and a submit Button. The constructor copies each
 * argument into its field, and there are no bound variables.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityChangePriceTreegoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText fourthEditText;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  /**
   * The four EditTexts arrive in the order third, fourth, second, first; since all share a type, a
   * mix-up would compile yet bind fields to the wrong views.
   */
  protected ActivityChangePriceTreegoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText thirdEditText, EditText fourthEditText,
      EditText secondEditText, EditText firstEditText,
      RecyclerView recyclerView, SelvaNoTopTitleView titleView, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.secondEditText = secondEditText;
    this.firstEditText = firstEditText;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.messageTextView = messageTextView;
  }
}
