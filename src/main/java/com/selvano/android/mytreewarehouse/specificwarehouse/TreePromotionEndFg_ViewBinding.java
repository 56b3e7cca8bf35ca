/*
 * Fills TreePromotionEndFg's seven view fields from an inflated layout and clears them again on
 * unbind. No click listeners are wired here; the fragment attaches its own in initView. Every
 * lookup is required, so a missing id or a view of another class throws at bind time, and the
 * message names the field.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TreePromotionEndFg_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private TreePromotionEndFg target;

  @UiThread
  public TreePromotionEndFg_ViewBinding(TreePromotionEndFg target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it in one step, so the layout's view classes must
    // match the field types.
    target.mRlvTreePromotion = Utils.findRequiredViewAsType(source, R.id.rlv_tree_promotion, "field 'mRlvTreePromotion'", SwipeRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", LinearLayout.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
    target.mTvMiaopuDec = Utils.findRequiredViewAsType(source, R.id.tv_miaopu_dec, "field 'mTvMiaopuDec'", TextView.class);
    target.mIvNoDataBg = Utils.findRequiredViewAsType(source, R.id.iv_no_data_bg, "field 'mIvNoDataBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TreePromotionEndFg target = this.target;
    // Clearing twice is rejected instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views whose hierarchy is being
    // destroyed while the fragment itself may remain.
    target.mRlvTreePromotion = null;
    target.mSrlRefresh = null;
    target.mMainContent = null;
    target.mRlNoData = null;
    target.mTvMiaopuDec = null;
    target.mIvNoDataBg = null;
    target.mTvTitle = null;
  }
}
