/*
 * Binds a PublishMergeModifyActivity to its layout in the same way. The constructor resolves each
 * required id under source into the activity's fields and hooks debounced clicks to its handlers,
 * and unbind clears both. Fewer views are clickable than in the ask-to-buy binding, and
 * rl_location gets no listener here. An absent id or a wrong view class throws
 * IllegalStateException during construction. unbind may run only once.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.R;
public class PublishMergeModifyActivity_ViewBinding implements Unbinder {
  private PublishMergeModifyActivity target;

  /**
   * These fields hold the views that got listeners and are kept only so unbind can remove them.
   * tvRealNameView and mTvBuyDataView are the same objects as the activity's tvRealName and
   * mTvBuyData.
   */
  private View tvRealNameView;

  private View mTvBuyDataView;

  private View rlSpecListHeaderView;

  /**
   * tvSpecView and clickableView hold tv_specification and tv_more_spec, which have no field in
   * the activity.
   */
  private View tvSpecView;

  private View clickableView;

  private View publicClickView;

  private View publicClickSecondView;

  @UiThread
  public PublishMergeModifyActivity_ViewBinding(PublishMergeModifyActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_realName, "field 'tvRealName' and method 'goChooseName'");
    target.tvRealName = Utils.castView(view, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    tvRealNameView = view;
    // The debounced listener captures the target parameter, so the activity stays referenced by
    // this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goChooseName();
      }
    });
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    target.etInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", EditText.class);
    // mTvUnit is read from the id tv_unit_104e, so the layout must use exactly that id.
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_104e, "field 'mTvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_data, "field 'mTvBuyData' and method 'onSelectTiem'");
    target.mTvBuyData = Utils.castView(view, R.id.tv_buy_data, "field 'mTvBuyData'", TextView.class);
    mTvBuyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectTiem();
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // btFastSale is bound to btn_sure, and this binding attaches no listener to it.
    target.btFastSale = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btFastSale'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTipRemark = Utils.findRequiredViewAsType(source, R.id.tv_tip_remark, "field 'tvTipRemark'", TextView.class);
    target.mLlSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'mLlSpec'", LinearLayout.class);
    // addMore is cast to Button from bt_add_more, so its field must be of a type that a Button can
    // be assigned to.
    target.addMore = Utils.findRequiredViewAsType(source, R.id.bt_add_more, "field 'addMore'", Button.class);
    target.TreeList = Utils.findRequiredViewAsType(source, com.jc.mycommonbase.R.id.recyclerView, "field 'TreeList'", RecyclerView.class);
    target.hasPic = Utils.findRequiredViewAsType(source, R.id.has_pic, "field 'hasPic'", RadioGroup.class);
    // rlLocation is only looked up, with no cast and no click listener.
    target.rlLocation = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation'");
    target.ll_buy_date = Utils.findRequiredView(source, R.id.ll_buy_date, "field 'll_buy_date'");
    target.addTips = Utils.findRequiredViewAsType(source, R.id.add_tips, "field 'addTips'", TextView.class);
    target.recyChoosePic = Utils.findRequiredViewAsType(source, R.id.recy_choose_pic, "field 'recyChoosePic'", RecyclerView.class);
    target.etMinMagicPrice = Utils.findRequiredViewAsType(source, R.id.et_min_magicPrice, "field 'etMinMagicPrice'", EditText.class);
    target.etMaxMagicPrice = Utils.findRequiredViewAsType(source, R.id.et_max_magicPrice, "field 'etMaxMagicPrice'", EditText.class);
    target.tvEtNum = Utils.findRequiredViewAsType(source, R.id.tv_et_num, "field 'tvEtNum'", TextView.class);
    // Three views call the no-argument onViewClicked: rl_spec_list_header, tv_specification and
    // tv_more_spec. The handler receives nothing that tells them apart.
    view = Utils.findRequiredView(source, R.id.rl_spec_list_header, "method 'onViewClicked'");
    rlSpecListHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specification, "method 'onViewClicked'");
    tvSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_spec, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // tv_land_up and tv_land_down both pass the clicked view to onPublicClick, and that view is
    // the only thing that distinguishes them at the call.
    view = Utils.findRequiredView(source, R.id.tv_land_up, "method 'onPublicClick'");
    publicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublicClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_land_down, "method 'onPublicClick'");
    publicClickSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublicClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the activity fields, then detaches and drops every kept
   * listener view.
   */
  @Override
  public void unbind() {
    PublishMergeModifyActivity target = this.target;
    // target is set to null right after this check, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field filled in the constructor must have a matching line here, or its view stays
    // referenced after unbind.
    target.topTitleView = null;
    target.tvLocation = null;
    target.tvRealName = null;
    target.tvAlias = null;
    target.etInventory = null;
    target.mTvUnit = null;
    target.mTvBuyData = null;
    target.etRemark = null;
    target.btFastSale = null;
    target.scrollView = null;
    target.tvTipRemark = null;
    target.mLlSpec = null;
    target.addMore = null;
    target.TreeList = null;
    target.hasPic = null;
    target.rlLocation = null;
    target.ll_buy_date = null;
    target.addTips = null;
    target.recyChoosePic = null;
    target.etMinMagicPrice = null;
    target.etMaxMagicPrice = null;
    target.tvEtNum = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // captured target.
    tvRealNameView.setOnClickListener(null);
    tvRealNameView = null;
    mTvBuyDataView.setOnClickListener(null);
    mTvBuyDataView = null;
    rlSpecListHeaderView.setOnClickListener(null);
    rlSpecListHeaderView = null;
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
    publicClickView.setOnClickListener(null);
    publicClickView = null;
    publicClickSecondView.setOnClickListener(null);
    publicClickSecondView = null;
  }
}
