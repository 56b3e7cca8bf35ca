/*
 * Abstract data-binding base for the accounts-manage screen. It holds the list view and the title
 * view that a subclass passes in, plus a KeepAccountsEntity variable that the subclass's setter
 * writes.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.recyclerview.ListDataView;

public abstract class ActivityAccountsManageBinding extends ViewDataBinding {
  @NonNull
  public final ListDataView listView;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  /**
   * Written only by the subclass setter; this class has no getter for it.
   */
  protected KeepAccountsEntity keepAccounts;

  /**
   * Passes the binding component, the root and the local field count up to ViewDataBinding, then
   * stores the two views in the order they are given.
   */
  protected ActivityAccountsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListDataView listView, SelvaNoTopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleView = titleView;
  }
}
