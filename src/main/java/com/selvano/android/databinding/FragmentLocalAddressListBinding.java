/*
 * Holds typed references to the two views of the local address list layout: a SwipeRecyclerView
 * and the SmartRefreshLayout. The abstract class gets both from
 * FragmentLocalAddressListBindingImpl, which finds them in the inflated layout.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentLocalAddressListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two view parameters come in the order recyclerView then refreshLayout, and they are stored
   * as passed.
   */
  protected FragmentLocalAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
