/*
 * Looks up the list and refresh views by id in the given root view and assigns them into the
 * activity's fields. unbind clears them, and calling it a second time throws.
 */
package com.selvano.android.session;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MiaoXunActivity_ViewBinding implements Unbinder {
  private MiaoXunActivity target;

  @UiThread
  public MiaoXunActivity_ViewBinding(MiaoXunActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name is used in that error message.
    target.rlvMiaoXun = Utils.findRequiredViewAsType(source, R.id.rlv_miao_xun, "field 'rlvMiaoXun'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MiaoXunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call fails the null check
    // above.
    this.target = null;

    target.rlvMiaoXun = null;
    target.refreshLayout = null;
  }
}
