/*
 * Holds the view references and the CanGetMoneyEntity variable for the get-money screen's data
 * binding, and leaves the binding logic to a subclass. The constructor forwards the binding setup
 * to ViewDataBinding and keeps each view in a final field for direct access. setCanGetMoney is
 * abstract, and the subclass writes the value into mCanGetMoney.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.wallet.bean.CanGetMoneyEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityGetMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView noticeText;

  /**
   * Last value passed to setCanGetMoney, or null until then; this class offers no getter for it.
   */
  protected CanGetMoneyEntity mCanGetMoney;

  protected ActivityGetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText amountEdit, SelvaNoTopTitleView titleView,
      TextView balanceText, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountEdit = amountEdit;
    this.titleView = titleView;
    this.balanceText = balanceText;
    this.noticeText = noticeText;
  }

  public abstract void setCanGetMoney(@Nullable CanGetMoneyEntity canGetMoney);
}
