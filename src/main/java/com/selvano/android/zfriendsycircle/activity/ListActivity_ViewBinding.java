/*
 * Binds and clears ListActivity's two annotated view fields. The constructor looks up each id in
 * source and casts it to the field's type, failing with the quoted field name if the view is
 * missing or of another type. unbind nulls both fields and throws if it is called a second time.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target, View source) {
    this.target = target;

    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.recyclerView = null;
  }
}
