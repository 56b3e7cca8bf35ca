/*
 * Base class for a data binding that feeds a SubAccountNewAdapter into a RecyclerView. The
 * subclass passes in the button, layouts, recycler view, title view and two texts once through the
 * constructor. The adapter lives in mAdapter, where setAdapter stores it, getAdapter returns it,
 * and the subclass reads it during rebinding to attach it to the recycler view.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.mytreewarehouse.adapter.SubAccountNewAdapter;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivitySubAccountBinding extends ViewDataBinding {
  /**
   * Stays null until setAdapter is called; a rebind before that passes null to the recycler view
   * setup.
   */
  protected SubAccountNewAdapter mAdapter;

  public final Button backButton;

  /**
   * Filled from the layout_fifth id, not from the root, which the subclass keeps separately.
   */
  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SelvaNoTopTitleView titleView;

  public final TextView firstText;

  public final TextView secondText;

  protected ActivitySubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, RelativeLayout rootLayout, RecyclerView recyclerView,
      SelvaNoTopTitleView titleView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setAdapter(SubAccountNewAdapter adapter);

  /**
   * Returns the stored adapter without triggering any rebind.
   */
  public SubAccountNewAdapter getAdapter() {
    return mAdapter;
  }
}
