/*
 * Wires the offer screen's views onto the fields of an OfferAc instance and later releases them.
 * The constructor looks up each view by id in the given source view, failing with an exception if
 * one is missing or has the wrong type, and attaches a debounced click handler to the location
 * row. unbind() undoes this once: it clears every field it set and detaches that handler, so the
 * activity no longer holds views after teardown.
 */
package com.selvano.android.zbuy2sell.confirmOffer.OfferAc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.R;

public class OfferAc_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the bindings as cleared, so a second unbind()
   * throws.
   */
  private OfferAc target;

  /**
   * Kept so unbind() can remove the click listener set on the location row; it is the same view
   * object stored in target.mRlLocation.
   */
  private View rlLocationView;

  @UiThread
  public OfferAc_ViewBinding(final OfferAc target, View source) {
    this.target = target;

    // Used only for the location row, which needs both a field and a click handler from a single
    // lookup.
    View view;
    target.mIvComBg = Utils.findRequiredViewAsType(source, R.id.iv_com_bg, "field 'mIvComBg'", ImageView.class);
    target.ivFrame = Utils.findRequiredViewAsType(source, R.id.ivFrame, "field 'ivFrame'", ImageView.class);
    target.ivUserVipStatus = Utils.findRequiredViewAsType(source, R.id.ivUserVipStatus, "field 'ivUserVipStatus'", ImageView.class);
    target.mTvItemCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'mTvItemCompanyName'", TextView.class);
    target.mIv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'mIv01'", TextView.class);
    target.mIv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'mIv02'", TextView.class);
    // Bound as a TextView whatever its name says; the lookup throws if the view with this id is
    // not a TextView.
    target.mLlNoUserAuth = Utils.findRequiredViewAsType(source, R.id.ll_no_user_auth, "field 'mLlNoUserAuth'", TextView.class);
    target.mIv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'mIv03'", TextView.class);
    target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mRecyPicOffer = Utils.findRequiredViewAsType(source, R.id.recy_pic_offer, "field 'mRecyPicOffer'", RecyclerView.class);
    target.mEtInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'mEtInventory'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mLabelsTipPrice = Utils.findRequiredViewAsType(source, R.id.labels_tip_price, "field 'mLabelsTipPrice'", LabelsView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // Looked up untyped first so the same view can be cast into the field and also given a
    // listener; the description names both uses for the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'mRlLocation' and method 'onViewClicked'");
    target.mRlLocation = Utils.castView(view, R.id.rl_location, "field 'mRlLocation'", LinearLayout.class);
    rlLocationView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap on the location row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llButtonBottom = Utils.findRequiredViewAsType(source, R.id.ll_button_bottom, "field 'llButtonBottom'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", EditText.class);
    target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", LinearLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mBtnPostPrice = Utils.findRequiredViewAsType(source, R.id.btn_post_price, "field 'mBtnPostPrice'", Button.class);
    target.mRlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'mRlPic'", LinearLayout.class);
    target.llPriceType = Utils.findRequiredViewAsType(source, R.id.ll_price_type, "field 'llPriceType'", LinearLayout.class);
    target.llPriceOfferTree = Utils.findRequiredViewAsType(source, R.id.ll_price_offer_tree, "field 'llPriceOfferTree'", LinearLayout.class);
    target.mTvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'mTvTreeName'", TextView.class);
    target.mTvPlantSpecification = Utils.findRequiredViewAsType(source, R.id.tv_plant_specification, "field 'mTvPlantSpecification'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still reaches the
    // activity after this.target becomes null.
    OfferAc target = this.target;
    // Stops a second unbind(), which would otherwise reach rlLocationView after it was set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvComBg = null;
    target.ivFrame = null;
    target.ivUserVipStatus = null;
    target.mTvItemCompanyName = null;
    target.mIv01 = null;
    target.mIv02 = null;
    target.mLlNoUserAuth = null;
    target.mIv03 = null;
    target.mLlUserInfo = null;
    target.mRecyPicOffer = null;
    target.mEtInventory = null;
    target.mTvUnit = null;
    target.mLabelsTipPrice = null;
    target.mTvLocation = null;
    target.mRlLocation = null;
    target.llButtonBottom = null;
    target.mTvMessage = null;
    target.mLlRemark = null;
    target.mScrollview = null;
    target.mBtnPostPrice = null;
    target.mRlPic = null;
    target.llPriceType = null;
    target.llPriceOfferTree = null;
    target.mTvTreeName = null;
    target.mTvPlantSpecification = null;

    // Detaching the listener drops the anonymous class's reference to the activity that the view
    // holds.
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
