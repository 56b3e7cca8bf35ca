/*
 * Binds the views of a MiaopuListActivity layout into the activity's fields, wires the add
 * button's click to onAddWareHouseClick, and undoes both in unbind. The constructor must run on
 * the UI thread once the layout is in place, because each lookup throws if its view is missing or
 * has the wrong type. unbind may then be called once.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class MiaopuListActivity_ViewBinding implements Unbinder {
  private MiaopuListActivity target;

  private View viewBtnAdd;

  @UiThread
  public MiaopuListActivity_ViewBinding(final MiaopuListActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleView = Utils.findRequiredViewAsType(source, com.selvano.android.R.id.topTitleView, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mRecyMiaopu = Utils.findRequiredViewAsType(source, com.selvano.android.R.id.recy_miaopu, "field 'mRecyMiaopu'", RecyclerView.class);
    target.nodataLinearLayout = Utils.findRequiredViewAsType(source, com.selvano.android.R.id.empty_view_layout, "field 'nodataLinearLayout'", LinearLayout.class);
    // btnAdd is resolved through the imported com.jc.mycommonbase R, while every other id here
    // uses com.selvano.android.R. The view is kept in viewBtnAdd so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'buttonAdd' and method 'onAddWareHouseClick'");
    target.buttonAdd = Utils.castView(view, R.id.btnAdd, "field 'buttonAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddWareHouseClick();
      }
    });
    target.tvCreate = Utils.findRequiredViewAsType(source, com.selvano.android.R.id.create_miaopu_info, "field 'tvCreate'", TextView.class);
  }

  @Override
  public void unbind() {
    MiaopuListActivity target = this.target;
    // this.target is cleared before anything else, so a second unbind throws here instead of
    // running again. Removing the listener drops the anonymous class that captures the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mRecyMiaopu = null;
    target.nodataLinearLayout = null;
    target.buttonAdd = null;
    target.tvCreate = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
