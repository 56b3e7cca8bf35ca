/*
 * Abstract data-binding base for an approval list page. It exposes five located views as final
 * fields and declares two bindable variables, an item adapter and a view model. Subclasses
 * implement both setters, which store the value and schedule a rebind. getItemAdapter returns the
 * last stored adapter, or null before any has been set.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.adapter.ApprovalItemAdapter;
import com.selvano.android.mytreewarehouse.approve.fragment.ApprovalViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentApprovePagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @Nullable
  protected ApprovalItemAdapter mItemAdapter;

  @Nullable
  protected ApprovalViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The views arrive already located, so no lookup happens here.
   */
  protected FragmentApprovePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, SwipeRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout contentLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
  }

  public abstract void setItemAdapter(@Nullable ApprovalItemAdapter itemAdapter);

  @Nullable
  public ApprovalItemAdapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setViewModel(@Nullable ApprovalViewModel viewModel);
}
