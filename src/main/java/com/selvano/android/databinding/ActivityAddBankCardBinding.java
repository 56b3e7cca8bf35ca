/*
 * Abstract data-binding base for the add-bank-card screen. It keeps eleven views supplied by a
 * subclass and two bound variables: the selected bank and the city-selection event. Both setters
 * are abstract, so the implementation can mark its own dirty bits and request a rebind when a
 * value changes. The getters return whatever value was last stored in the protected fields.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.personal.wallet.bean.CardListSelectEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText cardNumberEdit;

  @NonNull
  public final EditText holderEdit;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView hintText;

  /**
   * Source of the city text: the implementation reads its showName into cityText.
   */
  protected SelectCityFinishEvent selectCityEvent;

  /**
   * Source of the bank name text and the bank icon in the implementation's bind pass.
   */
  protected CardListSelectEntity.BanksBean selectedBank;

  /**
   * Stores each view in parameter order. The subclass picks each one from its mapped bindings
   * array at a fixed slot.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText cardNumberEdit, EditText holderEdit, ImageView bankIcon,
      ImageView arrowIcon, LabelsView labelsView, LinearLayout containerLayout,
      SelvaNoTopTitleView titleView, TextView bankNameText, TextView cityText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cardNumberEdit = cardNumberEdit;
    this.holderEdit = holderEdit;
    this.bankIcon = bankIcon;
    this.arrowIcon = arrowIcon;
    this.labelsView = labelsView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.bankNameText = bankNameText;
    this.cityText = cityText;
    this.hintText = hintText;
  }

  /**
   * The implementation stores the event, marks dirty bit 0x2, notifies property id 8 and requests
   * a rebind.
   */
  public abstract void setSelectCityEvent(@Nullable SelectCityFinishEvent selectCityEvent);

  @Nullable
  public SelectCityFinishEvent getSelectCityEvent() {
    // Returns the last event passed to the setter, or null if none has been set.
    return selectCityEvent;
  }

  /**
   * The implementation stores the bank, marks dirty bit 0x1, notifies property id 9 and requests a
   * rebind.
   */
  public abstract void setSelectedBank(@Nullable CardListSelectEntity.BanksBean selectedBank);

  @Nullable
  public CardListSelectEntity.BanksBean getSelectedBank() {
    return selectedBank;
  }
}
