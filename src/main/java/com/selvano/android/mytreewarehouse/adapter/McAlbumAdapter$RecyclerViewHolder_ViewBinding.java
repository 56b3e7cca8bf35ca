/*
 * Binds McAlbumAdapter.RecyclerViewHolder's tree-name text and image grid from the row view, and
 * unbind clears them again. Each required lookup fails with an error naming the field if the view
 * is missing or has the wrong type. A second unbind throws IllegalStateException, because the
 * first call drops the target.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class McAlbumAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private McAlbumAdapter.RecyclerViewHolder target;

  @UiThread
  public McAlbumAdapter$RecyclerViewHolder_ViewBinding(McAlbumAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'tvTreeName'", TextView.class);
    target.myRecy = Utils.findRequiredViewAsType(source, R.id.my_recy, "field 'myRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    McAlbumAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTreeName = null;
    target.myRecy = null;
  }
}
