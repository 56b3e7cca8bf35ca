/*
 * Connects the views of UserAskBuyListActivity's layout to its fields and wires the province
 * button to onViewClicked; unbind releases them. The constructor looks up each view by id inside
 * the given source view and fails when a required one is absent. It also keeps the province button
 * so unbind can detach its listener. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UserAskBuyListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value makes a repeated unbind fail.
   */
  private UserAskBuyListActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view2131300992;

  @UiThread
  public UserAskBuyListActivity_ViewBinding(final UserAskBuyListActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source; the quoted text names the
    // field in that error.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.search_input_view = Utils.findRequiredViewAsType(source, R.id.search_input_view, "field 'search_input_view'", XEditText.class);
    // This id comes from the com.jc.mycommonbase resource class rather than the app's own R.
    target.cancel_button = Utils.findRequiredViewAsType(source, com.jc.mycommonbase.R.id.cancel_button, "field 'cancel_button'", TextView.class);
    target.filter_bar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filter_bar'", LinearLayout.class);
    // The province button is found once, cast to RadioButton for mTvLocation and given the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.provinceButton, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.provinceButton, "field 'mTvLocation'", RadioButton.class);
    view2131300992 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards to the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vip_key_btn and container_list are stored as plain View without a cast.
    target.vip_key_btn = Utils.findRequiredView(source, R.id.vip_key_btn, "field 'vip_key_btn'");
    target.all_key_btn = Utils.findRequiredViewAsType(source, R.id.all_key_btn, "field 'all_key_btn'", TextView.class);
    target.vip_key_btn_lab = Utils.findRequiredViewAsType(source, R.id.vip_key_btn_lab, "field 'vip_key_btn_lab'", TextView.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
    target.container_list = Utils.findRequiredView(source, R.id.container_list, "field 'container_list'");
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", SwipeRecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.ask_buy_bottom_tip_image = Utils.findRequiredViewAsType(source, R.id.ask_buy_bottom_tip_image, "field 'ask_buy_bottom_tip_image'", TextView.class);
    target.canyu_baojia_btn = Utils.findRequiredViewAsType(source, R.id.canyu_baojia_btn, "field 'canyu_baojia_btn'", TextView.class);
    target.fabu_tree_btn = Utils.findRequiredViewAsType(source, R.id.fabu_tree_btn, "field 'fabu_tree_btn'", TextView.class);
    target.fabuqiugou_btn = Utils.findRequiredViewAsType(source, R.id.fabuqiugou_btn, "field 'fabuqiugou_btn'", TextView.class);
    target.keyword_search_list = Utils.findRequiredViewAsType(source, R.id.keyword_search_list, "field 'keyword_search_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserAskBuyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbind.
    target.ivCancel = null;
    target.search_input_view = null;
    target.cancel_button = null;
    target.filter_bar = null;
    target.mTvLocation = null;
    target.vip_key_btn = null;
    target.all_key_btn = null;
    target.vip_key_btn_lab = null;
    target.relEmpty = null;
    target.container_list = null;
    target.recy_view = null;
    target.refresh_layout = null;
    target.ask_buy_bottom_tip_image = null;
    target.canyu_baojia_btn = null;
    target.fabu_tree_btn = null;
    target.fabuqiugou_btn = null;
    target.keyword_search_list = null;

    // The listener is removed before the stored button reference is dropped.
    view2131300992.setOnClickListener(null);
    view2131300992 = null;
  }
}
