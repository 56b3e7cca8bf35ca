/*
 * Wires the views of a MiaoEditDiagFragmnet layout to that fragment's fields and click handlers,
 * and later undoes that wiring. The constructor looks up each view by id in the source view and
 * casts it when a typed field receives it. For each clickable view it attaches a debouncing
 * listener that forwards to the target's onViewClicked. Every view that gets a listener is also
 * kept in a private field, so unbind can remove that listener after the target's fields are
 * nulled. The constructor runs once per inflated view tree, and unbind may run only once after it.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class MiaoEditDiagFragmnet_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views; the constructor sets it and unbind nulls it, and
   * unbind uses that null to reject a second call.
   */
  private MiaoEditDiagFragmnet target;

  /**
   * Each view field from here down to viewShangjia holds a view that was given a click listener,
   * kept only so unbind can remove that listener; no other code in this class reads them.
   */
  private View viewEdit;

  private View viewCancelShangjia;

  private View viewSureShangjia;

  private View viewCancelDel;

  private View viewSureDel;

  private View viewExit;

  private View viewTreeDetail;

  private View viewCancel;

  private View viewSetSoldConfirm;

  private View viewEmptyClick;

  private View viewShare;

  private View viewXiugai;

  private View viewChucang;

  private View viewDel;

  private View viewRucang;

  private View viewShangjia;

  /**
   * A required id that is missing from the source view makes Utils throw IllegalStateException
   * with the given description, so a layout lacking any of these ids fails here rather than at
   * first use.
   */
  @UiThread
  public MiaoEditDiagFragmnet_ViewBinding(final MiaoEditDiagFragmnet target, View source) {
    // Stored so unbind can reach the same fragment later.
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, saved for
    // unbind, then given a listener.
    View view;
    // findRequiredViewAsType both finds and casts; a view of another class under this id throws
    // IllegalStateException naming the field.
    target.mIvTree = Utils.findRequiredViewAsType(source, R.id.iv_item_tree, "field 'mIvTree'", ImageView.class);
    target.mTvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'mTvTreeName'", TextView.class);
    target.mTvTreePlantCondition = Utils.findRequiredViewAsType(source, R.id.tv_tree_plant_condition, "field 'mTvTreePlantCondition'", TextView.class);
    target.mTvAppearenceDesc = Utils.findRequiredViewAsType(source, R.id.tv_tree_size, "field 'mTvAppearenceDesc'", TextView.class);
    target.mTvPreiceStroge = Utils.findRequiredViewAsType(source, R.id.tv_tv_info21, "field 'mTvPreiceStroge'", TextView.class);
    // The description names both the field and the method, so a lookup error points at either
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_warehouse_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_warehouse_share, "field 'mTvShare'", TextView.class);
    viewShare = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a fast double tap does not run onViewClicked twice; every clickable view
    // here forwards to the same handler, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain field with no listener, bound between two clickable views; each lookup is
    // independent, so the order of lookups does not affect the result.
    target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_tv_preview, "field 'mTvPreview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse_xiugai, "field 'mTvXiugai' and method 'onViewClicked'");
    target.mTvXiugai = Utils.castView(view, R.id.tv_warehouse_xiugai, "field 'mTvXiugai'", TextView.class);
    viewXiugai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_chucang, "field 'mTvChucang' and method 'onViewClicked'");
    target.mTvChucang = Utils.castView(view, R.id.tv_warehouse_chucang, "field 'mTvChucang'", TextView.class);
    viewChucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_shanchu, "field 'mTvDel' and method 'onViewClicked'");
    target.mTvDel = Utils.castView(view, R.id.tv_warehouse_shanchu, "field 'mTvDel'", TextView.class);
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_ruchang, "field 'mTvRucang' and method 'onViewClicked'");
    target.mTvRucang = Utils.castView(view, R.id.tv_warehouse_ruchang, "field 'mTvRucang'", TextView.class);
    viewRucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_shangjia, "field 'mTvShangjia' and method 'onViewClicked'");
    target.mTvShangjia = Utils.castView(view, R.id.tv_warehouse_shangjia, "field 'mTvShangjia'", TextView.class);
    viewShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without listeners, so the fragment reads or changes these views itself.
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    target.mLlSetSold = Utils.findRequiredViewAsType(source, R.id.ll_set_sold, "field 'mLlSetSold'", LinearLayout.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_tv_info, "field 'mTvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_warehouse_edit, "field 'mTvEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTipsDel = Utils.findRequiredViewAsType(source, R.id.tv_tips_del, "field 'mTvTipsDel'", TextView.class);
    target.mLlDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'mLlDel'", LinearLayout.class);
    target.mTvTipsShangjia = Utils.findRequiredViewAsType(source, R.id.tv_tips_shangjia, "field 'mTvTipsShangjia'", TextView.class);
    target.mLlShangjia = Utils.findRequiredViewAsType(source, R.id.ll_shangjia, "field 'mLlShangjia'", LinearLayout.class);
    // The cancel and confirm pairs for the shangjia and delete panels each get their own listener,
    // and all of them route to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel_shangjia, "field 'mTvCancelShangjia' and method 'onViewClicked'");
    target.mTvCancelShangjia = Utils.castView(view, R.id.tv_cancel_shangjia, "field 'mTvCancelShangjia'", TextView.class);
    viewCancelShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_shangjia, "field 'mTvSureShangjia' and method 'onViewClicked'");
    target.mTvSureShangjia = Utils.castView(view, R.id.tv_sure_shangjia, "field 'mTvSureShangjia'", TextView.class);
    viewSureShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_del, "field 'mTvCancelDel' and method 'onViewClicked'");
    target.mTvCancelDel = Utils.castView(view, R.id.tv_cancel_del, "field 'mTvCancelDel'", TextView.class);
    viewCancelDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_del, "field 'mTvSureDel' and method 'onViewClicked'");
    target.mTvSureDel = Utils.castView(view, R.id.tv_sure_del, "field 'mTvSureDel'", TextView.class);
    viewSureDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No click listener is set on these views in this binding.
    target.mTvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'mTvMinus'", ImageButton.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", ImageButton.class);
    target.mTvcancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvcancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mTvSoldTips = Utils.findRequiredViewAsType(source, R.id.tv_sold_tips, "field 'mTvSoldTips'", TextView.class);
    target.mMiaomuStatues = Utils.findRequiredViewAsType(source, R.id.miaomu_statues, "field 'mMiaomuStatues'", ImageView.class);
    target.mMiaomuSaleType = Utils.findRequiredViewAsType(source, R.id.miaomu_sale_type, "field 'mMiaomuSaleType'", ImageView.class);
    target.mTvInfoOnsale = Utils.findRequiredViewAsType(source, R.id.tv_tv_info_onsale, "field 'mTvInfoOnsale'", TextView.class);
    target.tvTreeType2 = Utils.findRequiredViewAsType(source, R.id.tv_tree_type, "field 'tvTreeType2'", TextView.class);
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg0 = Utils.findRequiredViewAsType(source, R.id.rg0, "field 'rg0'", RadioGroup.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.tvCashDec = Utils.findRequiredViewAsType(source, R.id.tvCashDec, "field 'tvCashDec'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
    target.llRgSelectShowBtn = Utils.findRequiredViewAsType(source, R.id.llRgSelectShowBtn, "field 'llRgSelectShowBtn'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvPriceExplain = Utils.findRequiredViewAsType(source, R.id.tv_price_explain, "field 'tvPriceExplain'", TextView.class);
    target.llPriceExplain = Utils.findRequiredViewAsType(source, R.id.ll_price_explain, "field 'llPriceExplain'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // ivExit is both a typed field and a click source, so it follows the same untyped lookup,
    // castView and listener sequence as the text buttons above.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.iv_dialog_close, "field 'ivExit'", ImageView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, with no field on the target; the id is a numeric literal rather
    // than an R constant, so it must still match an id in the inflated layout.
    view = Utils.findRequiredView(source, 2131300028, "method 'onViewClicked'");
    viewTreeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views also have no target field; the listener is their only binding.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_sold_confirm, "method 'onViewClicked'");
    viewSetSoldConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the others, this listener calls the no-argument onViewClicked overload, so that
    // handler does not receive the tapped view.
    view = Utils.findRequiredView(source, R.id.view_empty_click, "method 'onViewClicked'");
    viewEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Releases the bindings so the fragment no longer holds views after its view is destroyed; a
   * second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    MiaoEditDiagFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above rejects any later call.
    this.target = null;

    // Nulls every field the constructor set, including ivExit, so nothing on the fragment still
    // refers to the old views.
    target.mIvTree = null;
    target.mTvTreeName = null;
    target.mTvTreePlantCondition = null;
    target.mTvAppearenceDesc = null;
    target.mTvPreiceStroge = null;
    target.mTvShare = null;
    target.mTvPreview = null;
    target.mTvXiugai = null;
    target.mTvChucang = null;
    target.mTvDel = null;
    target.mTvRucang = null;
    target.mTvShangjia = null;
    target.mEtCount = null;
    target.mLlSetSold = null;
    target.mTvInfo = null;
    target.mTvEdit = null;
    target.mTvTipsDel = null;
    target.mLlDel = null;
    target.mTvTipsShangjia = null;
    target.mLlShangjia = null;
    target.mTvCancelShangjia = null;
    target.mTvSureShangjia = null;
    target.mTvCancelDel = null;
    target.mTvSureDel = null;
    target.mTvMinus = null;
    target.mTvAdd = null;
    target.mTvcancel = null;
    target.mTvSure = null;
    target.mTvSoldTips = null;
    target.mMiaomuStatues = null;
    target.mMiaomuSaleType = null;
    target.mTvInfoOnsale = null;
    target.tvTreeType2 = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg0 = null;
    target.etMin = null;
    target.etMax = null;
    target.tvCashDec = null;
    target.llMoney = null;
    target.llSelect = null;
    target.llRgSelectShowBtn = null;
    target.cb = null;
    target.tvPriceExplain = null;
    target.llPriceExplain = null;
    target.rlContent = null;
    target.cl = null;
    target.ivExit = null;

    // Each anonymous listener captured target, so removing it cuts the reference from the view
    // back to the fragment; these saved fields are non-null here because the constructor either
    // set all of them or threw.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewXiugai.setOnClickListener(null);
    viewXiugai = null;
    viewChucang.setOnClickListener(null);
    viewChucang = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewRucang.setOnClickListener(null);
    viewRucang = null;
    viewShangjia.setOnClickListener(null);
    viewShangjia = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCancelShangjia.setOnClickListener(null);
    viewCancelShangjia = null;
    viewSureShangjia.setOnClickListener(null);
    viewSureShangjia = null;
    viewCancelDel.setOnClickListener(null);
    viewCancelDel = null;
    viewSureDel.setOnClickListener(null);
    viewSureDel = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewTreeDetail.setOnClickListener(null);
    viewTreeDetail = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSetSoldConfirm.setOnClickListener(null);
    viewSetSoldConfirm = null;
    viewEmptyClick.setOnClickListener(null);
    viewEmptyClick = null;
  }
}
