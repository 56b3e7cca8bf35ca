/*
 * Binds the pull-refresh container and the list of a JiFenPayAndGet layout onto its fields, and
 * clears both on unbind.
 */
package com.selvano.android.personal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class JiFenPayAndGet_ViewBinding implements Unbinder {
  private JiFenPayAndGet target;

  @UiThread
  public JiFenPayAndGet_ViewBinding(JiFenPayAndGet target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    JiFenPayAndGet target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recy = null;
  }
}
