/*
 * Abstract data binding base for a layout with header and footer LinearLayout containers and a
 * ListDataView. A subclass finds the three views and passes them to the constructor, which stores
 * them as public final fields for callers to use directly.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.recyclerview.ListDataView;

public abstract class RecyListFgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ListDataView dataList;

  protected RecyListFgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerContainer, LinearLayout headerContainer, ListDataView dataList) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.dataList = dataList;
  }
}
