/*
 * Connects CompanyFitUpSetActivity's titleView and recyclerView fields to the views with matching
 * ids under source. findRequiredViewAsType throws an exception naming the field if a view is
 * absent or of another type. unbind nulls both fields and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.selvano.android.company;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class CompanyFitUpSetActivity_ViewBinding implements Unbinder {
  private CompanyFitUpSetActivity target;

  @UiThread
  public CompanyFitUpSetActivity_ViewBinding(CompanyFitUpSetActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", SelvaNoTopTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyFitUpSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
