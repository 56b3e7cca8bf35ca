/*
 * Fills the footer holder's two view fields from an inflated row, looking each up by resource id,
 * and clears both again in unbind so the holder no longer refers to the row's views.
 */
package com.selvano.android.session.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class RlMiaoXunAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private RlMiaoXunAdapter.FooterViewHolder target;

  @UiThread
  public RlMiaoXunAdapter$FooterViewHolder_ViewBinding(RlMiaoXunAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.footView_item_tv, "field 'footViewItemTv'", TextView.class);
    target.llBelow = Utils.findRequiredViewAsType(source, R.id.ll_below, "field 'llBelow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RlMiaoXunAdapter.FooterViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so a binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footViewItemTv = null;
    target.llBelow = null;
  }
}
