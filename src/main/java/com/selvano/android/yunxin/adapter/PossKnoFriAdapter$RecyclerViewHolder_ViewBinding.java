/*
 * Butter Knife view binding for PossKnoFriAdapter.RecyclerViewHolder. The constructor finds each
 * view by id in the row's source view and assigns it to the matching holder field. unbind clears
 * those fields and the stored target, so a binding can be released only once.
 */
package com.selvano.android.yunxin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class PossKnoFriAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private PossKnoFriAdapter.RecyclerViewHolder target;

  @UiThread
  public PossKnoFriAdapter$RecyclerViewHolder_ViewBinding(PossKnoFriAdapter.RecyclerViewHolder target,
      View source) {
    // The holder is kept so that unbind can later null its fields; a null target marks the binding
    // as already released.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // not of the given class; the quoted field name is used in that error message.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.ivHeadIcon, "field 'ivHeadIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvComFri = Utils.findRequiredViewAsType(source, R.id.tvComFri, "field 'tvComFri'", TextView.class);
    target.tvConPeo = Utils.findRequiredViewAsType(source, R.id.tvConPeo, "field 'tvConPeo'", TextView.class);
    target.llNameInfo = Utils.findRequiredViewAsType(source, R.id.llNameInfo, "field 'llNameInfo'", LinearLayout.class);
    target.tvAddSta = Utils.findRequiredViewAsType(source, R.id.tvAddSta, "field 'tvAddSta'", TextView.class);
    target.rlHeadIcon = Utils.findRequiredViewAsType(source, R.id.rlHeadIcon, "field 'rlHeadIcon'", RelativeLayout.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PossKnoFriAdapter.RecyclerViewHolder target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvName = null;
    target.tvComFri = null;
    target.tvConPeo = null;
    target.llNameInfo = null;
    target.tvAddSta = null;
    target.rlHeadIcon = null;
    target.item = null;
  }
}
