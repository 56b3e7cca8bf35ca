/*
 * Binds the fragment's list and invitation button from the source view by id, and nulls them on
 * unbind. A missing view or a wrong type makes construction throw.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class InvitationPostPriceFg_ViewBinding implements Unbinder {
  private InvitationPostPriceFg target;

  @UiThread
  public InvitationPostPriceFg_ViewBinding(InvitationPostPriceFg target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvInvitationPostPrice = Utils.findRequiredViewAsType(source, R.id.tv_invitation_post_price, "field 'tvInvitationPostPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationPostPriceFg target = this.target;
    // Guards against a second unbind: the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvInvitationPostPrice = null;
  }
}
