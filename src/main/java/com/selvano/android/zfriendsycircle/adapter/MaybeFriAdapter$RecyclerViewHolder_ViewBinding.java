/*
 * ButterKnife Unbinder for MaybeFriAdapter.RecyclerViewHolder. The constructor looks up each bound
 * view in the item layout by id and assigns it to the holder's package-private fields, and unbind
 * sets those fields back to null. findRequiredViewAsType throws, naming the field, when an id is
 * missing or the view has the wrong type, so the layout and these ids must stay in step.
 */
package com.selvano.android.zfriendsycircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaybeFriAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private MaybeFriAdapter.RecyclerViewHolder target;

  @UiThread
  public MaybeFriAdapter$RecyclerViewHolder_ViewBinding(MaybeFriAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivCancel'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvAddFri = Utils.findRequiredViewAsType(source, R.id.tv_addFri, "field 'tvAddFri'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_maybe_fri, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaybeFriAdapter.RecyclerViewHolder target = this.target;
    // unbind may be called only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.ivHead = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvAddFri = null;
    target.llContent = null;
  }
}
