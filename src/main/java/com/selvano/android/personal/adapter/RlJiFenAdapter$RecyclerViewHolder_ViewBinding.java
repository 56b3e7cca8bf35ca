/*
 * Connects a RlJiFenAdapter.RecyclerViewHolder to its four text views and the linear layout. The
 * constructor looks each one up under source by id and assigns it to the matching holder field,
 * and unbind sets those fields back to null.
 */
package com.selvano.android.personal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class RlJiFenAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private RlJiFenAdapter.RecyclerViewHolder holder;

  @UiThread
  public RlJiFenAdapter$RecyclerViewHolder_ViewBinding(RlJiFenAdapter.RecyclerViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException, with the field named in the message, when the id
    // is absent or the found view is not of the requested class.
    holder.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    holder.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    holder.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    holder.llTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    holder.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    RlJiFenAdapter.RecyclerViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so the null check above rejects any later call.
    this.holder = null;

    holder.tv0 = null;
    holder.tv1 = null;
    holder.tv2 = null;
    holder.llTv = null;
    holder.tv3 = null;
  }
}
