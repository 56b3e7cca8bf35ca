/*
 * Binds ComNewMiaoMuListFragment's view fields to the views with matching ids inside a given root
 * view, and clears them again on unbind. The constructor fills every field with
 * Utils.findRequiredViewAsType, which throws if an id is missing or the view has the wrong type.
 * unbind nulls the same fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.miaolib.pull.EndlessListview;

public class ComNewMiaoMuListFragment_ViewBinding implements Unbinder {
  private ComNewMiaoMuListFragment target;

  @UiThread
  public ComNewMiaoMuListFragment_ViewBinding(ComNewMiaoMuListFragment target, View source) {
    this.target = target;

    target.mMiaomuListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mMiaomuListView'", EndlessListview.class);
    target.mMiaopuListView = Utils.findRequiredViewAsType(source, R.id.tabListView, "field 'mMiaopuListView'", EndlessListview.class);
    target.mTvMiaopu = Utils.findRequiredViewAsType(source, R.id.tv_miaopu, "field 'mTvMiaopu'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.rlTotalOrder = Utils.findRequiredViewAsType(source, R.id.rl_total_order, "field 'rlTotalOrder'", LinearLayout.class);
    target.mIbSwitchLayout = Utils.findRequiredViewAsType(source, R.id.ib_switch_layout, "field 'mIbSwitchLayout'", CheckBox.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ComNewMiaoMuListFragment target = this.target;
    // Guards against a repeated unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiaomuListView = null;
    target.mMiaopuListView = null;
    target.mTvMiaopu = null;
    target.mTvCount = null;
    target.rlTotalOrder = null;
    target.mIbSwitchLayout = null;
    target.tvEmpty = null;
    target.scrollView = null;
  }
}
