/*
 * Declares the data-binding base for a layout holding a RecyclerView list and a custom title view.
 * A concrete subclass finds these views and passes them to the protected constructor, which stores
 * them as final public fields.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SelvaNoTopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleView = titleView;
  }
}
