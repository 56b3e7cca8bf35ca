/*
 * Declares a data-binding base for a message list screen, holding a recycler view, a
 * pull-to-refresh layout and a title view as final non-null fields.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  /**
   * A generated subclass passes its looked-up views here; the base receives the binding component,
   * root and observed field count first.
   */
  protected ActivityShoppingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerMessages, SmartRefreshLayout refreshLayout,
      SelvaNoTopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMessages = recyclerMessages;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
