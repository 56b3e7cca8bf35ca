/*
 * Holds a RecyclerView and a SelvaNoTopTitleView for a data-bound layout; the subclass constructor
 * passes them in, and they stay fixed as final fields with no bound variables declared.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityBankCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  protected ActivityBankCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SelvaNoTopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
