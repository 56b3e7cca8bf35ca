/*
 * Looks up the tree publish/edit screen's views in a root view, stores each one in a field of
 * TreePublishEditAc, and routes clicks from seven views to the activity's single onViewClicked
 * method. The constructor does all lookups and listener wiring at once. unbind() reverses this by
 * nulling every activity field and detaching the seven listeners through the view references it
 * kept. Binding must finish before the activity reads any of these fields, and unbind() may run
 * only once per binding.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding through one unbind()
 * call.
 */
public class TreePublishEditAc_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that null also marks the
   * binding as used up.
   */
  private TreePublishEditAc target;

  /**
   * Views that got a click listener are held here because unbind() nulls the activity's fields
   * before it removes the listeners, so these references are the only way left to reach the views
   * at that point.
   */
  private View viewBtComplete;

  private View viewIvVideoAdd;

  private View viewBtnDelete;

  private View viewTvMoreVipPublish;

  private View viewRlTreeParam;

  private View viewUploadDemoLabEdit;

  private View viewWarehouseEdit;

  /**
   * Must run on the main thread. Lookups run in order, and the first missing id or wrong widget
   * type throws IllegalStateException with the description string naming the field. A layout that
   * lacks any of these ids therefore fails here rather than later with a null field. Each listener
   * captures target, which is why it is final.
   */
  @UiThread
  public TreePublishEditAc_ViewBinding(final TreePublishEditAc target, View source) {
    this.target = target;

    // Reused for every clickable lookup; each value is copied into its view* field before the next
    // reassignment.
    View view;
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.platform_title_tooltopview, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    // Two steps: findRequiredView returns an untyped View that is kept for the listener, then
    // castView checks that it is a Button. The description names both the field and the method, so
    // an error message shows both uses of the id.
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'mBtComplete' and method 'onViewClicked'");
    target.mBtComplete = Utils.castView(view, R.id.bt_complete, "field 'mBtComplete'", Button.class);
    viewBtComplete = view;
    // ButterKnife's debouncing ignores further clicks on any debounced view until a runnable
    // posted to the view re-enables them, so a quick double tap on complete reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views call this same method with the clicked view, so onViewClicked
        // has to tell them apart from that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, so the class passed must
    // match the layout's widget. For example, a TextView at ll_button would throw here.
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    // Binds the stub itself. After a ViewStub is inflated it is replaced in the hierarchy, so this
    // field never points to the inflated error view.
    target.mErrorinfoStub = Utils.findRequiredViewAsType(source, R.id.errorinfo_stub, "field 'mErrorinfoStub'", ViewStub.class);
    target.warning_update_tip_view = Utils.findRequiredViewAsType(source, R.id.warning_update_tip_view, "field 'warning_update_tip_view'", LinearLayout.class);
    target.warning_update_tip_lab = Utils.findRequiredViewAsType(source, R.id.warning_update_tip_lab, "field 'warning_update_tip_lab'", TextView.class);
    target.warning_update_tip_lab2 = Utils.findRequiredViewAsType(source, R.id.warning_update_tip_lab2, "field 'warning_update_tip_lab2'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mSbOpen = Utils.findRequiredViewAsType(source, R.id.sb_open, "field 'mSbOpen'", SwitchButton.class);
    target.mLlMiaomuTip = Utils.findRequiredViewAsType(source, R.id.ll_miaomu_tip, "field 'mLlMiaomuTip'", LinearLayout.class);
    target.mTvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'mTvAlias'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mRecyPicUpload = Utils.findRequiredViewAsType(source, R.id.recy_pic_upload, "field 'mRecyPicUpload'", RecyclerView.class);
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", EditText.class);
    target.mEtMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'mEtMax'", EditText.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
    target.mTvPriceExplain = Utils.findRequiredViewAsType(source, R.id.tv_price_explain, "field 'mTvPriceExplain'", TextView.class);
    target.mLlPriceExplain = Utils.findRequiredViewAsType(source, R.id.ll_price_explain, "field 'mLlPriceExplain'", LinearLayout.class);
    target.mTvCashDec = Utils.findRequiredViewAsType(source, R.id.tv_cash_dec, "field 'mTvCashDec'", TextView.class);
    target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    target.mRb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'mRb0'", RadioButton.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
    target.mRg0 = Utils.findRequiredViewAsType(source, R.id.rg_0, "field 'mRg0'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_video_add, "field 'mIvVideoAdd' and method 'onViewClicked'");
    target.mIvVideoAdd = Utils.castView(view, R.id.iv_video_add, "field 'mIvVideoAdd'", ImageView.class);
    viewIvVideoAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRecyVideoAdd = Utils.findRequiredViewAsType(source, R.id.recy_video_add, "field 'mRecyVideoAdd'", RecyclerView.class);
    target.mRlVideoAddDec = Utils.findRequiredViewAsType(source, R.id.rl_video_add_dec, "field 'mRlVideoAddDec'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike btn_delete, btn_action gets a field but no listener here, so this binding never
    // routes its clicks to onViewClicked.
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", Button.class);
    target.mRlAddVideo = Utils.findRequiredViewAsType(source, R.id.rl_add_video, "field 'mRlAddVideo'", RelativeLayout.class);
    target.mLlUploadPicDec = Utils.findRequiredViewAsType(source, R.id.ll_upload_pic_dec, "field 'mLlUploadPicDec'", LinearLayout.class);
    target.tree_param_type_view = Utils.findRequiredViewAsType(source, R.id.tree_param_type_view, "field 'tree_param_type_view'", LinearLayout.class);
    target.tree_param_plant_view = Utils.findRequiredViewAsType(source, R.id.tree_param_plant_view, "field 'tree_param_plant_view'", LinearLayout.class);
    target.tree_param_guige_view = Utils.findRequiredViewAsType(source, R.id.tree_param_guige_view, "field 'tree_param_guige_view'", LinearLayout.class);
    target.rvSpecSelect = Utils.findRequiredViewAsType(source, R.id.rv_spec_select, "field 'rvSpecSelect'", RecyclerView.class);
    target.tree_param_plant_lab = Utils.findRequiredViewAsType(source, R.id.tree_param_plant_lab, "field 'tree_param_plant_lab'", TextView.class);
    target.tree_param_type_lab = Utils.findRequiredViewAsType(source, R.id.tree_param_type_lab, "field 'tree_param_type_lab'", TextView.class);
    target.etTreeNum = Utils.findRequiredViewAsType(source, R.id.et_tree_num, "field 'etTreeNum'", EditText.class);
    target.llVipBooth = Utils.findRequiredViewAsType(source, R.id.ll_vip_booth, "field 'llVipBooth'", LinearLayout.class);
    target.tvVipBooth = Utils.findRequiredViewAsType(source, R.id.tv_vip_booth, "field 'tvVipBooth'", TextView.class);
    target.tvBoothNum = Utils.findRequiredViewAsType(source, R.id.tv_booth_num, "field 'tvBoothNum'", TextView.class);
    target.tvBoothNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_booth_num_total, "field 'tvBoothNumTotal'", TextView.class);
    // The id tv_understand_more_vip_edit binds to the differently named field tvMoreVipPublish.
    // Renaming one side means updating the id, the field and both description strings together.
    view = Utils.findRequiredView(source, R.id.tv_understand_more_vip_edit, "field 'tvMoreVipPublish' and method 'onViewClicked'");
    target.tvMoreVipPublish = Utils.castView(view, R.id.tv_understand_more_vip_edit, "field 'tvMoreVipPublish'", TextView.class);
    viewTvMoreVipPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUnitEdit = Utils.findRequiredViewAsType(source, R.id.tv_unit_edit, "field 'tvUnitEdit'", TextView.class);
    target.tvMiaoPuNameEdit = Utils.findRequiredViewAsType(source, R.id.tv_miaopu_name_edit, "field 'tvMiaoPuNameEdit'", TextView.class);
    target.llVideoMain = Utils.findRequiredViewAsType(source, R.id.ll_video_main, "field 'llVideoMain'", LinearLayout.class);
    target.rlVideoMain = Utils.findRequiredViewAsType(source, R.id.rl_video_main, "field 'rlVideoMain'", RelativeLayout.class);
    target.ivVideoMain = Utils.findRequiredViewAsType(source, R.id.iv_video_main, "field 'ivVideoMain'", ImageView.class);
    target.ivVideoAddMain = Utils.findRequiredViewAsType(source, R.id.iv_video_add_main, "field 'ivVideoAddMain'", ImageView.class);
    target.ivVideoDelMain = Utils.findRequiredViewAsType(source, R.id.iv_video_del_main, "field 'ivVideoDelMain'", ImageView.class);
    target.tvRealError = Utils.findRequiredViewAsType(source, R.id.tv_real_error, "field 'tvRealError'", TextView.class);
    target.textPlusEdit = Utils.findRequiredViewAsType(source, R.id.text_plus_edit, "field 'textPlusEdit'", TextView.class);
    target.llRealReason = Utils.findRequiredViewAsType(source, R.id.ll_real_reason, "field 'llRealReason'", LinearLayout.class);
    target.tvRealReasonTime = Utils.findRequiredViewAsType(source, R.id.tv_real_reason_time, "field 'tvRealReasonTime'", TextView.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tvRemarkNum, "field 'tvRemarkNum'", TextView.class);
    // rl_tree_param, upload_demo_lab_edit and warehouse_edit are bound only for clicks. They have
    // no field on the activity, so only the stored view keeps a reference for unbind().
    view = Utils.findRequiredView(source, R.id.rl_tree_param, "method 'onViewClicked'");
    viewRlTreeParam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_demo_lab_edit, "method 'onViewClicked'");
    viewUploadDemoLabEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_edit, "method 'onViewClicked'");
    viewWarehouseEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * target is read into a local and the field is cleared before any other work. A second unbind()
   * call therefore finds null and throws IllegalStateException instead of clearing the fields
   * again.
   */
  @Override
  public void unbind() {
    TreePublishEditAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Any activity code that reads these fields
    // after unbind() gets null.
    target.mTopTitleView = null;
    target.mBtComplete = null;
    target.mLlButton = null;
    target.mErrorinfoStub = null;
    target.warning_update_tip_view = null;
    target.warning_update_tip_lab = null;
    target.warning_update_tip_lab2 = null;
    target.mTvRealName = null;
    target.mSbOpen = null;
    target.mLlMiaomuTip = null;
    target.mTvAlias = null;
    target.mTvCreateTime = null;
    target.mRecyPicUpload = null;
    target.mEtCount = null;
    target.mEtMin = null;
    target.mEtMax = null;
    target.mCb = null;
    target.mTvPriceExplain = null;
    target.mLlPriceExplain = null;
    target.mTvCashDec = null;
    target.mLlMoney = null;
    target.mRb0 = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg0 = null;
    target.mIvVideoAdd = null;
    target.mEtRemark = null;
    target.mRecyVideoAdd = null;
    target.mRlVideoAddDec = null;
    target.mBtnDelete = null;
    target.mBtnAction = null;
    target.mRlAddVideo = null;
    target.mLlUploadPicDec = null;
    target.tree_param_type_view = null;
    target.tree_param_plant_view = null;
    target.tree_param_guige_view = null;
    target.rvSpecSelect = null;
    target.tree_param_plant_lab = null;
    target.tree_param_type_lab = null;
    target.etTreeNum = null;
    target.llVipBooth = null;
    target.tvVipBooth = null;
    target.tvBoothNum = null;
    target.tvBoothNumTotal = null;
    target.tvMoreVipPublish = null;
    target.tvUnitEdit = null;
    target.tvMiaoPuNameEdit = null;
    target.llVideoMain = null;
    target.rlVideoMain = null;
    target.ivVideoMain = null;
    target.ivVideoAddMain = null;
    target.ivVideoDelMain = null;
    target.tvRealError = null;
    target.textPlusEdit = null;
    target.llRealReason = null;
    target.tvRealReasonTime = null;
    target.tvRemarkNum = null;

    // Each listener holds the activity through its captured target. Removing the listeners through
    // the stored views stops the views from keeping the activity reachable, and nulling the fields
    // releases the views.
    viewBtComplete.setOnClickListener(null);
    viewBtComplete = null;
    viewIvVideoAdd.setOnClickListener(null);
    viewIvVideoAdd = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewTvMoreVipPublish.setOnClickListener(null);
    viewTvMoreVipPublish = null;
    viewRlTreeParam.setOnClickListener(null);
    viewRlTreeParam = null;
    viewUploadDemoLabEdit.setOnClickListener(null);
    viewUploadDemoLabEdit = null;
    viewWarehouseEdit.setOnClickListener(null);
    viewWarehouseEdit = null;
  }
}
