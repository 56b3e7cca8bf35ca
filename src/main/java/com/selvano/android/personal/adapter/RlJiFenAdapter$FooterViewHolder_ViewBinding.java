/*
 * Connects a RlJiFenAdapter.FooterViewHolder to its views. The constructor finds the progress bar,
 * footer text and bottom layout under source by id and stores them in the holder's fields, and
 * unbind clears them again.
 */
package com.selvano.android.personal.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class RlJiFenAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private RlJiFenAdapter.FooterViewHolder holder;

  @UiThread
  public RlJiFenAdapter$FooterViewHolder_ViewBinding(RlJiFenAdapter.FooterViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if source lacks the
    // id or the view there has a different type.
    holder.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    holder.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.footView_item_tv, "field 'footViewItemTv'", TextView.class);
    holder.llBelow = Utils.findRequiredViewAsType(source, R.id.ll_below, "field 'llBelow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RlJiFenAdapter.FooterViewHolder holder = this.holder;
    // unbind works once. A second call finds the holder reference already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.progressbar = null;
    holder.footViewItemTv = null;
    holder.llBelow = null;
  }
}
