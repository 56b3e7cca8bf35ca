/*
 * Declares the data-binding base for an identity verification layout. It holds a code input, a
 * SingleCountDownView, a custom title view and two text views. A concrete subclass resolves these
 * views and passes them to the protected constructor, which stores them as final public fields for
 * direct use.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityPasswdIdentityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final SingleCountDownView countdownView;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView actionView;

  protected ActivityPasswdIdentityVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeInput, SingleCountDownView countdownView,
      SelvaNoTopTitleView titleView, TextView hintView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.countdownView = countdownView;
    this.titleView = titleView;
    this.hintView = hintView;
    this.actionView = actionView;
  }
}
