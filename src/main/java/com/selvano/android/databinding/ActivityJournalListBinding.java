/*
 * Declares the data binding base for the journal list screen, with a ListDataView and a title view
 * and no data variables. The constructor forwards the setup to ViewDataBinding and stores both
 * views in final fields for direct access.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.recyclerview.ListDataView;

public abstract class ActivityJournalListBinding extends ViewDataBinding {
  @NonNull
  public final ListDataView listView;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  protected ActivityJournalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListDataView listView, SelvaNoTopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleView = titleView;
  }

}
