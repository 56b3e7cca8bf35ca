/*
 * Fills TreePromotionFg's six view fields, including the empty view and its button, from an
 * inflated layout, and nulls them on unbind. Lookups are required and typed, so a missing id or a
 * wrong view class throws at bind time. The button's click handler is attached by the fragment in
 * initView, not here.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TreePromotionFg_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private TreePromotionFg target;

  @UiThread
  public TreePromotionFg_ViewBinding(TreePromotionFg target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it in one step, so the layout's view classes must
    // match the field types.
    target.mRlvTreePromotion = Utils.findRequiredViewAsType(source, R.id.rlv_tree_promotion, "field 'mRlvTreePromotion'", SwipeRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", LinearLayout.class);
    target.mTvMiaopuDec = Utils.findRequiredViewAsType(source, R.id.tv_miaopu_dec, "field 'mTvMiaopuDec'", TextView.class);
    target.promotion_list_empty_view = Utils.findRequiredViewAsType(source, R.id.promotion_list_empty_view, "field 'promotion_list_empty_view'", LinearLayout.class);
    target.empty_adv_btn = Utils.findRequiredViewAsType(source, R.id.empty_adv_btn, "field 'empty_adv_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TreePromotionFg target = this.target;
    // Clearing twice is rejected instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being destroyed.
    target.mRlvTreePromotion = null;
    target.mSrlRefresh = null;
    target.mMainContent = null;
    target.mTvMiaopuDec = null;
    target.promotion_list_empty_view = null;
    target.empty_adv_btn = null;
  }
}
