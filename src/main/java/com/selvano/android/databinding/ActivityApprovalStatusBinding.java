/*
 * Declares the views and variables of a data-bound layout: four non-null view fields, set once by
 * the constructor, plus a PeopleItemAdapter and a SellerAndBuyerTouchingEntity held in protected
 * fields. Subclasses implement setAdapter and setEntity to store these objects and schedule a
 * rebind; only the adapter has a getter here.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter;
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityApprovalStatusBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; getAdapter returns it and gives null until it is set.
   */
  protected PeopleItemAdapter mAdapter;

  protected SellerAndBuyerTouchingEntity mEntity;

  @NonNull
  public final TextView bottomActionView;

  @NonNull
  public final TextView purchaseMessageTitleView;

  @NonNull
  public final TextView purchaseMessageView;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  protected ActivityApprovalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelvaNoTopTitleView titleView, TextView purchaseMessageTitleView, TextView purchaseMessageView,
      TextView bottomActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.purchaseMessageTitleView = purchaseMessageTitleView;
    this.purchaseMessageView = purchaseMessageView;
    this.bottomActionView = bottomActionView;
  }

  public abstract void setAdapter(@Nullable PeopleItemAdapter adapter);

  @Nullable
  public PeopleItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setEntity(@Nullable SellerAndBuyerTouchingEntity entity);
}
