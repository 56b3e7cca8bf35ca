/*
 * Abstract data-binding base for the sale screen. It holds nine views, passed in by a subclass,
 * and two bound variables: a SaleViewModel and a SaleRecycleAdatper. Both setters are abstract and
 * left to the implementation. Only the adapter has a getter here.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.adapter.SaleRecycleAdatper;
import com.selvano.android.treeManager.SaleViewModel;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAdvSaleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout saleContainer;

  @NonNull
  public final TextView saleCountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Written by the subclass setter; this class has no getter for it.
   */
  protected SaleViewModel viewModel;

  protected SaleRecycleAdatper adapter;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the nine
   * views in parameter order.
   */
  protected ActivityAdvSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout saleContainer, TextView saleCountText, TextView priceText,
      LinearLayout filterLayout, TextView sortText, SwipeRecyclerView recyclerView,
      SelvaNoTopTitleView titleView, TextView emptyText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleContainer = saleContainer;
    this.saleCountText = saleCountText;
    this.priceText = priceText;
    this.filterLayout = filterLayout;
    this.sortText = sortText;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
  }

  /**
   * Implemented by the subclass, which decides how the view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable SaleViewModel viewModel);

  /**
   * Implemented by the subclass. getAdapter returns the value it stores in the protected field.
   */
  public abstract void setAdapter(@Nullable SaleRecycleAdatper adapter);

  @Nullable
  public SaleRecycleAdatper getAdapter() {
    // Returns null until a subclass setter has stored an adapter.
    return adapter;
  }
}
