/*
 * Holds the five views of a data-bound form as final, non-null fields: two EditTexts, a
 * SingleCountDownView, a title view and a TextView. There are no bound variables or setters.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityBankCardVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final SingleCountDownView countDownView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView verifyTextView;

  /**
   * Arguments go code, name, countdown, title, verify, which is not field order; since both
   * EditTexts share a type, swapping them would compile yet bind each field to the other view.
   */
  protected ActivityBankCardVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEditText, EditText nameEditText, SingleCountDownView countDownView,
      SelvaNoTopTitleView titleView, TextView verifyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.nameEditText = nameEditText;
    this.countDownView = countDownView;
    this.titleView = titleView;
    this.verifyTextView = verifyTextView;
  }
}
