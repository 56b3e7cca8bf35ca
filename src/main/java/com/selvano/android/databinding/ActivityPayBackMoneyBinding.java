/*
 * Declares the data-binding base for a repayment form. The form has amount and account inputs, two
 * icons, notice and confirm texts, a submit button and a custom title view. Besides the views, it
 * carries a PayBackInEntity variable: a concrete subclass must implement setEntity, while
 * getEntity reads the protected field.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.wallet.bean.PayBackInEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityPayBackMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView confirmText;

  /**
   * Stays null until a subclass assigns it, so callers of getEntity must handle null.
   */
  protected PayBackInEntity entity;

  protected ActivityPayBackMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText amountInput, EditText accountInput, ImageView firstIcon,
      ImageView secondIcon, TextView noticeText, SelvaNoTopTitleView titleView,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.accountInput = accountInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.noticeText = noticeText;
    this.titleView = titleView;
    this.confirmText = confirmText;
  }

  /**
   * Abstract, so the effect of setting an entity is defined entirely by the concrete subclass.
   */
  public abstract void setEntity(@Nullable PayBackInEntity entity);

  @Nullable
  public PayBackInEntity getEntity() {
    return entity;
  }
}
