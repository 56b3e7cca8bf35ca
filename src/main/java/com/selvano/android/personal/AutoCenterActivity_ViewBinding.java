/*
 * Finds the title bar and the RecyclerView of the certification list by id and stores them in the
 * activity's fields, throwing at construction if either is missing or of the wrong type. unbind
 * nulls both fields and throws on a second call, since the first call clears the stored target.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;

public class AutoCenterActivity_ViewBinding implements Unbinder {
  private AutoCenterActivity target;

  @UiThread
  public AutoCenterActivity_ViewBinding(AutoCenterActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_0e82, "field 'titleView'", SelvaNoTopTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_0b6c, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AutoCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
