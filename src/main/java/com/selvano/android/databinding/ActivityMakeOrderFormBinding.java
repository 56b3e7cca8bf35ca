/*
 * Declares the view references and two bindable variables, a PeopleItemAdapter and a
 * SellerAndBuyerTouchingEntity, for an order form layout, and leaves how those variables reach the
 * views to a subclass. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and then stores each view once, so every view field stays final. The setters are
 * abstract, while the getters only return the protected fields that a subclass setter writes.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter;
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityMakeOrderFormBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  /**
   * Written by a subclass's setPeopleAdapter; because getPeopleAdapter only returns this field, it
   * reads null until a setter has stored a value.
   */
  protected PeopleItemAdapter mPeopleAdapter;

  protected SellerAndBuyerTouchingEntity mTouchingEntity;

  protected ActivityMakeOrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button fifthButton, LinearLayout extraLayout, SelvaNoTopTitleView titleView,
      TextView messageText, TextView titleText, TextView detailText) {
    // ViewDataBinding must be initialised before anything else; the assignments that follow are
    // the only writes to these final view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.extraLayout = extraLayout;
    this.titleView = titleView;
    this.messageText = messageText;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  public abstract void setPeopleAdapter(@Nullable PeopleItemAdapter peopleAdapter);

  @Nullable
  public PeopleItemAdapter getPeopleAdapter() {
    return mPeopleAdapter;
  }

  public abstract void setTouchingEntity(@Nullable SellerAndBuyerTouchingEntity touchingEntity);

  @Nullable
  public SellerAndBuyerTouchingEntity getTouchingEntity() {
    return mTouchingEntity;
  }
}
