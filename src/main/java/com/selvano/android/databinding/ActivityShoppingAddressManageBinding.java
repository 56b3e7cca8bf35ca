/*
 * Declares a data-binding base for a list screen, holding a container layout, a recycler view, a
 * title view and an empty-state text view as final non-null fields.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityShoppingAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerAddresses;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView textEmpty;

  /**
   * A generated subclass calls this with its looked-up views; the base class receives the binding
   * component, root and observed field count first.
   */
  protected ActivityShoppingAddressManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listContainer, RecyclerView recyclerAddresses,
      SelvaNoTopTitleView titleView, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerAddresses = recyclerAddresses;
    this.titleView = titleView;
    this.textEmpty = textEmpty;
  }
}
