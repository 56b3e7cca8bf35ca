/*
 * Connects the views of an inflated layout to FastPublishActivity02's fields and click methods
 * using ButterKnife. The constructor, run on the main thread, looks up each required id under
 * source, casts the view to the declared class and writes it into the activity. For eleven views
 * it also installs a debouncing click listener that calls a no-argument method on the activity.
 * Those eleven views are kept in private fields so unbind can later remove every listener. unbind
 * is meant to run once after construction: it nulls the activity's view fields, detaches the
 * listeners and drops all references, and a second call throws.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.mytreewarehouse.view.SpecListView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.mobile.auth.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FastPublishActivity02_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose methods the listeners call; unbind sets it to null,
   * which is how a repeated unbind is detected.
   */
  private FastPublishActivity02 target;

  /**
   * Holds the clickable view so unbind can remove the listener installed on it; each of the eleven
   * View fields below follows this pattern.
   */
  private View rlRealTreePublishTipView;

  private View btFastSaleView;

  private View btCompleteView;

  private View viewTypeView;

  private View viewRuleView;

  private View llTvRequestView;

  private View tvMoreVipPublishView;

  /**
   * This field and the three after it hold views bound only for a click handler. No activity field
   * points at them, so these are the only references unbind has for detaching their listeners.
   */
  private View timeSelectView;

  private View goChooseNameView;

  private View chooseMiaoPuView;

  private View onTvAdvDevClickedView;

  /**
   * Needs source to already contain the whole layout. Every lookup is required, so a missing id or
   * a view of the wrong class stops binding with an exception whose message includes the quoted
   * field or method description. Lookups run top to bottom, so any fields assigned before a
   * failing lookup stay set.
   */
  @UiThread
  public FastPublishActivity02_ViewBinding(FastPublishActivity02 target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, with or without a field.
    View view;
    // Looked up untyped first because the same View is used three times: cast into the activity
    // field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rlRealTreePublishTip, "field 'rlRealTreePublishTip' and method 'toRealTreePublishTip'");
    target.rlRealTreePublishTip = Utils.castView(view, R.id.rlRealTreePublishTip, "field 'rlRealTreePublishTip'", RelativeLayout.class);
    rlRealTreePublishTipView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has handled the current one, so a quick double tap calls
    // toRealTreePublishTip once. The anonymous class captures target, which is why unbind must
    // clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRealTreePublishTip();
      }
    });
    // Field-only bindings: findRequiredViewAsType finds the id and casts it to the given class in
    // one step, and the quoted string only feeds the error message.
    target.treeCateContentView = Utils.findRequiredViewAsType(source, R.id.tree_cate_content_view, "field 'treeCateContentView'", LinearLayout.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
    // The field and id names differ: tvStarRealName is read from R.id.tvRealName1, so renaming
    // either side means keeping this pairing.
    target.tvStarRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName1, "field 'tvStarRealName'", TextView.class);
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    target.rlKind = Utils.findRequiredViewAsType(source, R.id.rl_kind, "field 'rlKind'", RelativeLayout.class);
    target.llPlantCategory = Utils.findRequiredViewAsType(source, R.id.ll_plant_category, "field 'llPlantCategory'", LinearLayout.class);
    target.llTreeCateTitle = Utils.findRequiredViewAsType(source, R.id.ll_tree_cate_title, "field 'llTreeCateTitle'", LinearLayout.class);
    target.llSpecShowEdit = Utils.findRequiredViewAsType(source, R.id.ll_spec_show_edit, "field 'llSpecShowEdit'", LinearLayout.class);
    // gridViewKind and gridViewType come from gvImageUpload and gvImageUpload1, not from ids named
    // after them.
    target.gridViewKind = Utils.findRequiredViewAsType(source, R.id.gvImageUpload, "field 'gridViewKind'", GridView.class);
    target.gridViewType = Utils.findRequiredViewAsType(source, R.id.gvImageUpload1, "field 'gridViewType'", GridView.class);
    target.specListView = Utils.findRequiredViewAsType(source, R.id.specListView, "field 'specListView'", SpecListView.class);
    // Cast as TextView rather than EditText, so any TextView subclass at etInventory satisfies the
    // binding.
    target.etInventory = Utils.findRequiredViewAsType(source, R.id.etInventory, "field 'etInventory'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etPriceh = Utils.findRequiredViewAsType(source, R.id.etPriceh, "field 'etPriceh'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btFastSale, "field 'btFastSale' and method 'btFastSalef'");
    target.btFastSale = Utils.castView(view, R.id.btFastSale, "field 'btFastSale'", Button.class);
    btFastSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btFastSalef();
      }
    });
    view = Utils.findRequiredView(source, R.id.btComplete, "field 'btComplete' and method 'btCompletef'");
    target.btComplete = Utils.castView(view, R.id.btComplete, "field 'btComplete'", Button.class);
    btCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btCompletef();
      }
    });
    // No castView step here: viewType is a plain View, so any widget at this id is accepted.
    view = Utils.findRequiredView(source, R.id.viewType, "field 'viewType' and method 'toast'");
    target.viewType = view;
    viewTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toast();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRule, "field 'viewRule' and method 'toasts'");
    target.viewRule = view;
    viewRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toasts();
      }
    });
    // A ViewStub can only be found while it is still in the hierarchy, so binding needs the stub
    // not yet inflated; after inflation it removes itself, and this field keeps pointing at the
    // removed stub.
    target.errorinfo_stub = Utils.findRequiredViewAsType(source, R.id.errorinfo_stub, "field 'errorinfo_stub'", ViewStub.class);
    target.fenlieList = Utils.findRequiredViewAsType(source, R.id.fenlie_list, "field 'fenlieList'", TagFlowLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    // The RadioGroup with id rvg_time_select is the one exposed as mvgSaleType.
    target.mvgSaleType = Utils.findRequiredViewAsType(source, R.id.rvg_time_select, "field 'mvgSaleType'", RadioGroup.class);
    target.mllYushou = Utils.findRequiredViewAsType(source, R.id.ll_yushou, "field 'mllYushou'", LinearLayout.class);
    target.mtvpricExplain = Utils.findRequiredViewAsType(source, R.id.tv_price_explain, "field 'mtvpricExplain'", TextView.class);
    // These four rb-prefixed fields are cast to CheckBox. The layout therefore needs a CheckBox or
    // a subclass at each id; a RadioButton would fail the cast because it is not one.
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", CheckBox.class);
    target.rbSelect_time = Utils.findRequiredViewAsType(source, R.id.rb_select_time, "field 'rbSelect_time'", CheckBox.class);
    target.rbCuxiao = Utils.findRequiredViewAsType(source, R.id.rb_cuxiao, "field 'rbCuxiao'", CheckBox.class);
    target.rbJingping = Utils.findRequiredViewAsType(source, R.id.rb_jingping, "field 'rbJingping'", CheckBox.class);
    target.llRequestStatus = Utils.findRequiredViewAsType(source, R.id.ll_request_status, "field 'llRequestStatus'", LinearLayout.class);
    // Clicks on this row call folder(), debounced like the other listeners.
    view = Utils.findRequiredView(source, R.id.ll_tv_request, "field 'llTvRequest' and method 'folder'");
    target.llTvRequest = Utils.castView(view, R.id.ll_tv_request, "field 'llTvRequest'", LinearLayout.class);
    llTvRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.folder();
      }
    });
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvRequestOld = Utils.findRequiredViewAsType(source, R.id.tv_request_old, "field 'tvRequestOld'", TextView.class);
    target.tvCancelRequestOld = Utils.findRequiredViewAsType(source, R.id.tv_cancel_request_old, "field 'tvCancelRequestOld'", TextView.class);
    target.tvRequestRight = Utils.findRequiredViewAsType(source, R.id.tv_request_right, "field 'tvRequestRight'", TextView.class);
    target.rlSpecListHeader = Utils.findRequiredViewAsType(source, R.id.rl_spec_list_header, "field 'rlSpecListHeader'", LinearLayout.class);
    target.etTreeNum = Utils.findRequiredViewAsType(source, R.id.et_tree_num, "field 'etTreeNum'", EditText.class);
    target.rlTreeNum = Utils.findRequiredViewAsType(source, R.id.rl_tree_num, "field 'rlTreeNum'", RelativeLayout.class);
    target.tvPayAdvRight = Utils.findRequiredViewAsType(source, R.id.tv_pay_adv_right, "field 'tvPayAdvRight'", TextView.class);
    target.sbOpen = Utils.findRequiredViewAsType(source, R.id.sb_open, "field 'sbOpen'", SwitchButton.class);
    // llCreateTime is read from ll_intelligent_publish, and the next field reads tv_create_time.
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_intelligent_publish, "field 'llCreateTime'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.mRecyVideoAdd = Utils.findRequiredViewAsType(source, R.id.recycler_video_upload, "field 'mRecyVideoAdd'", RecyclerView.class);
    target.mIvVideoAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_video, "field 'mIvVideoAdd'", ImageView.class);
    target.mRlVideoAddDec = Utils.findRequiredViewAsType(source, R.id.rl_add_video_dec, "field 'mRlVideoAddDec'", RelativeLayout.class);
    target.mRlAddVideo = Utils.findRequiredViewAsType(source, R.id.rl_add_video, "field 'mRlAddVideo'", RelativeLayout.class);
    target.mRecyPicUpload = Utils.findRequiredViewAsType(source, R.id.recy_pic_upload, "field 'mRecyPicUpload'", RecyclerView.class);
    target.mLlUploadPicDec = Utils.findRequiredViewAsType(source, R.id.ll_pic_upload_dec, "field 'mLlUploadPicDec'", LinearLayout.class);
    // tuodong_image_tip_lab is read from tv_upload_pic_tip.
    target.tuodong_image_tip_lab = Utils.findRequiredViewAsType(source, R.id.tv_upload_pic_tip, "field 'tuodong_image_tip_lab'", TextView.class);
    target.llEditContent = Utils.findRequiredViewAsType(source, R.id.ll_edit_content, "field 'llEditContent'", LinearLayout.class);
    target.treeCateLab = Utils.findRequiredViewAsType(source, R.id.tvtree_cate_lab, "field 'treeCateLab'", TextView.class);
    target.uploadDemoLab2 = Utils.findRequiredViewAsType(source, R.id.upload_demo_lab2, "field 'uploadDemoLab2'", TextView.class);
    target.stockPriceContent = Utils.findRequiredViewAsType(source, R.id.stock_price_content, "field 'stockPriceContent'", LinearLayout.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvMiaoPuNamePublish = Utils.findRequiredViewAsType(source, R.id.tv_miaopu_name_publish, "field 'tvMiaoPuNamePublish'", TextView.class);
    target.llVipBooth = Utils.findRequiredViewAsType(source, R.id.ll_vip_booth, "field 'llVipBooth'", LinearLayout.class);
    target.tvVipBooth = Utils.findRequiredViewAsType(source, R.id.tv_vip_booth, "field 'tvVipBooth'", TextView.class);
    target.tvBoothNum = Utils.findRequiredViewAsType(source, R.id.tv_booth_num, "field 'tvBoothNum'", TextView.class);
    target.tvBoothTotal = Utils.findRequiredViewAsType(source, R.id.tv_booth_total, "field 'tvBoothTotal'", TextView.class);
    // Bound as both a field and a click target, calling moreVip().
    view = Utils.findRequiredView(source, R.id.tv_more_vip_publish, "field 'tvMoreVipPublish' and method 'moreVip'");
    target.tvMoreVipPublish = Utils.castView(view, R.id.tv_more_vip_publish, "field 'tvMoreVipPublish'", TextView.class);
    tvMoreVipPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreVip();
      }
    });
    target.llCateFirst = Utils.findRequiredViewAsType(source, R.id.ll_cate_first, "field 'llCateFirst'", LinearLayout.class);
    target.tvCateFirst = Utils.findRequiredViewAsType(source, R.id.tv_cate_first, "field 'tvCateFirst'", TextView.class);
    target.llSpecSelect = Utils.findRequiredViewAsType(source, R.id.ll_spec_select, "field 'llSpecSelect'", LinearLayout.class);
    target.rvSpecSelect = Utils.findRequiredViewAsType(source, R.id.rv_spec_select, "field 'rvSpecSelect'", RecyclerView.class);
    target.llCateSecond = Utils.findRequiredViewAsType(source, R.id.ll_cate_second, "field 'llCateSecond'", LinearLayout.class);
    target.tvCateSecond = Utils.findRequiredViewAsType(source, R.id.tv_cate_second, "field 'tvCateSecond'", TextView.class);
    target.llVideoMain = Utils.findRequiredViewAsType(source, R.id.ll_video_main, "field 'llVideoMain'", LinearLayout.class);
    target.rlVideoMain = Utils.findRequiredViewAsType(source, R.id.rl_video_main, "field 'rlVideoMain'", RelativeLayout.class);
    target.ivVideoMain = Utils.findRequiredViewAsType(source, R.id.iv_video_main, "field 'ivVideoMain'", ImageView.class);
    target.ivVideoAddMain = Utils.findRequiredViewAsType(source, R.id.iv_video_add_main, "field 'ivVideoAddMain'", ImageView.class);
    target.ivVideoDelMain = Utils.findRequiredViewAsType(source, R.id.iv_video_del_main, "field 'ivVideoDelMain'", ImageView.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llTreeName = Utils.findRequiredViewAsType(source, R.id.ll_tree_name, "field 'llTreeName'", LinearLayout.class);
    target.llPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_price_layout, "field 'llPriceLayout'", LinearLayout.class);
    target.llInventoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_inventory_layout, "field 'llInventoryLayout'", LinearLayout.class);
    // Listener-only binding: the view is not written to the activity, only remembered in
    // timeSelectView for unbind.
    view = Utils.findRequiredView(source, 2131299117, "method 'timeSelect'");
    timeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeSelect();
      }
    });
    // Listener-only, like the one above; the activity gets no reference to tvMiaoPuName from this
    // binding.
    view = Utils.findRequiredView(source, R.id.tvMiaoPuName, "method 'goChooseName'");
    goChooseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goChooseName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChooseMiaoPu, "method 'chooseMiaoPu'");
    chooseMiaoPuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMiaoPu();
      }
    });
    // Last listener-only binding, which brings the total to eleven views that each have a listener
    // and a matching View field to clear.
    view = Utils.findRequiredView(source, R.id.tv_adv_dev, "method 'onTvAdvDevClicked'");
    onTvAdvDevClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAdvDevClicked();
      }
    });
  }

  /**
   * Reverses the constructor in three steps: it drops the target reference, nulls each activity
   * field the constructor set, then detaches each listener and forgets its view. After this the
   * activity must not use any of those fields.
   */
  @Override
  public void unbind() {
    FastPublishActivity02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails at the check above instead of repeating
    // the cleanup.
    this.target = null;

    // Nulling these fields leaves the activity holding no bound views, so the views can be freed
    // even while the activity object is still alive.
    target.rlRealTreePublishTip = null;
    target.treeCateContentView = null;
    target.topTitleView = null;
    target.scrollView = null;
    target.tvRealName = null;
    target.tvStarRealName = null;
    target.tvAlias = null;
    target.rlKind = null;
    target.llPlantCategory = null;
    target.llTreeCateTitle = null;
    target.llSpecShowEdit = null;
    target.gridViewKind = null;
    target.gridViewType = null;
    target.specListView = null;
    target.etInventory = null;
    target.etRemark = null;
    target.tvUnit = null;
    target.etPrice = null;
    target.etPriceh = null;
    target.cb = null;
    target.btFastSale = null;
    target.btComplete = null;
    target.viewType = null;
    target.viewRule = null;
    target.errorinfo_stub = null;
    target.fenlieList = null;
    target.tvDateTime = null;
    target.mvgSaleType = null;
    target.mllYushou = null;
    target.mtvpricExplain = null;
    target.rbNormal = null;
    target.rbSelect_time = null;
    target.rbCuxiao = null;
    target.rbJingping = null;
    target.llRequestStatus = null;
    target.llTvRequest = null;
    target.tvRequest = null;
    target.tvRequestOld = null;
    target.tvCancelRequestOld = null;
    target.tvRequestRight = null;
    target.rlSpecListHeader = null;
    target.etTreeNum = null;
    target.rlTreeNum = null;
    target.tvPayAdvRight = null;
    target.sbOpen = null;
    target.llCreateTime = null;
    target.tvCreateTime = null;
    target.mRecyVideoAdd = null;
    target.mIvVideoAdd = null;
    target.mRlVideoAddDec = null;
    target.mRlAddVideo = null;
    target.mRecyPicUpload = null;
    target.mLlUploadPicDec = null;
    target.tuodong_image_tip_lab = null;
    target.llEditContent = null;
    target.treeCateLab = null;
    target.uploadDemoLab2 = null;
    target.stockPriceContent = null;
    target.llBottomBtn = null;
    target.tvMiaoPuNamePublish = null;
    target.llVipBooth = null;
    target.tvVipBooth = null;
    target.tvBoothNum = null;
    target.tvBoothTotal = null;
    target.tvMoreVipPublish = null;
    target.llCateFirst = null;
    target.tvCateFirst = null;
    target.llSpecSelect = null;
    target.rvSpecSelect = null;
    target.llCateSecond = null;
    target.tvCateSecond = null;
    target.llVideoMain = null;
    target.rlVideoMain = null;
    target.ivVideoMain = null;
    target.ivVideoAddMain = null;
    target.ivVideoDelMain = null;
    target.tvRemarkNum = null;
    target.llPhoto = null;
    target.llTreeName = null;
    target.llPriceLayout = null;
    target.llInventoryLayout = null;

    // Removing the listener breaks the chain from view to listener to activity formed by the
    // captured target. Nulling the field then drops this binding's own hold on the view.
    rlRealTreePublishTipView.setOnClickListener(null);
    rlRealTreePublishTipView = null;
    btFastSaleView.setOnClickListener(null);
    btFastSaleView = null;
    btCompleteView.setOnClickListener(null);
    btCompleteView = null;
    viewTypeView.setOnClickListener(null);
    viewTypeView = null;
    viewRuleView.setOnClickListener(null);
    viewRuleView = null;
    llTvRequestView.setOnClickListener(null);
    llTvRequestView = null;
    tvMoreVipPublishView.setOnClickListener(null);
    tvMoreVipPublishView = null;
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
    goChooseNameView.setOnClickListener(null);
    goChooseNameView = null;
    chooseMiaoPuView.setOnClickListener(null);
    chooseMiaoPuView = null;
    onTvAdvDevClickedView.setOnClickListener(null);
    onTvAdvDevClickedView = null;
  }
}
