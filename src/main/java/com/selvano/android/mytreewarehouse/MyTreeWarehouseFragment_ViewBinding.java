/*
 * Connects MyTreeWarehouseFragment to its layout. The constructor looks up views by id, stores 41
 * of them in the fragment's fields, and attaches debouncing click listeners on ten views that call
 * back into the fragment. unbind reverses all of it. Each clickable view is also kept in a private
 * field here, so unbind can remove its listener even where the fragment keeps no reference to it.
 * Every lookup is required, so the layout must contain each id with the expected type, and unbind
 * may be called only once per binding.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.widget.gridview.MyGridView;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class MyTreeWarehouseFragment_ViewBinding implements Unbinder {
  /**
   * After unbind this is null. The listeners capture the constructor parameter, not this field, so
   * clearing it alone would not cut them off.
   */
  private MyTreeWarehouseFragment target;

  /**
   * These are the views that got a click listener, held so unbind can call
   * setOnClickListener(null) on them. The last three have no matching fragment field.
   */
  private View viewIvCompanyLogo;

  private View viewTvFansCount;

  private View viewBtnPublish;

  private View viewLlComApprove;

  private View viewLlComData;

  private View viewTvMore0;

  private View viewTvMore1;

  private View viewServerGeneral;

  private View viewAddWareHouse;

  private View viewGeneric;

  /**
   * Lookups run in order with source as the root holding every id. The first missing id aborts
   * construction and leaves the fields assigned before it already set on the fragment.
   */
  @UiThread
  public MyTreeWarehouseFragment_ViewBinding(final MyTreeWarehouseFragment target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView fetches the plain View,
    // castView checks its type, and that same View object then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo' and method 'onCompanyLogoClick'");
    target.ivCompanyLogo = Utils.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    viewIvCompanyLogo = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a rapid double tap reaches onCompanyLogoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompanyLogoClick();
      }
    });
    // Plain fields use findRequiredViewAsType, which does the lookup and the type check in one
    // call. The quoted description only appears in the exception message when the id is missing or
    // the class differs.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivIsAuth = Utils.findRequiredViewAsType(source, R.id.iv_is_auth, "field 'ivIsAuth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount' and method 'onFansClick'");
    target.tvFansCount = Utils.castView(view, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    viewTvFansCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFansClick();
      }
    });
    // noteInfo0 is checked as a plain GridView, while noteInfo1 and otherGd are checked as
    // MyGridView, so the layout must declare each with a matching class.
    target.noteInfo0 = Utils.findRequiredViewAsType(source, R.id.noteinfo0, "field 'noteInfo0'", GridView.class);
    target.noteInfo1 = Utils.findRequiredViewAsType(source, R.id.noteinfo1, "field 'noteInfo1'", MyGridView.class);
    target.otherGd = Utils.findRequiredViewAsType(source, R.id.other_gd, "field 'otherGd'", MyGridView.class);
    target.llNoWareHouseNoCom = Utils.findRequiredViewAsType(source, R.id.ll_no_warehouse_no_certification, "field 'llNoWareHouseNoCom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onPublishClick'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick();
      }
    });
    target.vipHeadBg = Utils.findRequiredViewAsType(source, R.id.vip_head_bg, "field 'vipHeadBg'", ImageView.class);
    target.tvNoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_no_company_name, "field 'tvNoCompanyName'", TextView.class);
    target.rlvLaterAction = Utils.findRequiredViewAsType(source, R.id.later_action, "field 'rlvLaterAction'", RecyclerView.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    view = Utils.findRequiredView(source, R.id.ll_com_approve, "field 'llComApprove' and method 'onComApproveClicked'");
    target.llComApprove = Utils.castView(view, R.id.ll_com_approve, "field 'llComApprove'", LinearLayout.class);
    viewLlComApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComApproveClicked();
      }
    });
    target.llComContentView = Utils.findRequiredViewAsType(source, R.id.ll_com_content_view, "field 'llComContentView'", LinearLayout.class);
    target.tvA0 = Utils.findRequiredViewAsType(source, R.id.tv_a0, "field 'tvA0'", TextView.class);
    target.tvA1 = Utils.findRequiredViewAsType(source, R.id.tv_a1, "field 'tvA1'", TextView.class);
    target.tvA2 = Utils.findRequiredViewAsType(source, R.id.tv_a2, "field 'tvA2'", TextView.class);
    target.tvB0 = Utils.findRequiredViewAsType(source, R.id.tv_b0, "field 'tvB0'", TextView.class);
    target.tvB1 = Utils.findRequiredViewAsType(source, R.id.tv_b1, "field 'tvB1'", TextView.class);
    target.tvB2 = Utils.findRequiredViewAsType(source, R.id.tv_b2, "field 'tvB2'", TextView.class);
    target.tvA0Dec = Utils.findRequiredViewAsType(source, R.id.tv_a_dec0, "field 'tvA0Dec'", TextView.class);
    target.tvB0Dec = Utils.findRequiredViewAsType(source, R.id.tv_b_dec0, "field 'tvB0Dec'", TextView.class);
    target.llLaterView = Utils.findRequiredViewAsType(source, R.id.ll_later_view, "field 'llLaterView'", LinearLayout.class);
    target.tvComAuto = Utils.findRequiredViewAsType(source, R.id.tv_com_auto, "field 'tvComAuto'", TextView.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'llHeadView'", LinearLayout.class);
    target.tvGuide0 = Utils.findRequiredViewAsType(source, R.id.tv_guide0, "field 'tvGuide0'", TextView.class);
    target.tvGuide1 = Utils.findRequiredViewAsType(source, R.id.tv_guide1, "field 'tvGuide1'", TextView.class);
    target.tvGuide2 = Utils.findRequiredViewAsType(source, R.id.tv_guide2, "field 'tvGuide2'", TextView.class);
    // onViewClicked(v) receives the clicked view, so one handler can tell ll_com_data, tv_more0,
    // tv_more1 and 2131298403 apart by id.
    view = Utils.findRequiredView(source, R.id.ll_com_data, "field 'mLlComData' and method 'onViewClicked'");
    // mLlComData is both a field and a click source. Its listener passes v, which is this same
    // view, to the shared handler.
    target.mLlComData = Utils.castView(view, R.id.ll_com_data, "field 'mLlComData'", LinearLayout.class);
    viewLlComData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlDataService = Utils.findRequiredViewAsType(source, R.id.ll_data_service, "field 'mLlDataService'", LinearLayout.class);
    // mRecyOrderForm and the three MyGridView fields are only looked up here. This binding sets no
    // adapters or item listeners on them.
    target.mRecyOrderForm = Utils.findRequiredViewAsType(source, R.id.recy_order_form, "field 'mRecyOrderForm'", RecyclerView.class);
    target.mGdSeller = Utils.findRequiredViewAsType(source, R.id.gd_seller, "field 'mGdSeller'", MyGridView.class);
    target.mGdBuyer = Utils.findRequiredViewAsType(source, R.id.gd_buyer, "field 'mGdBuyer'", MyGridView.class);
    target.mGdToolsAndService = Utils.findRequiredViewAsType(source, R.id.gd_tools_and_service, "field 'mGdToolsAndService'", MyGridView.class);
    target.mCv1 = Utils.findRequiredViewAsType(source, R.id.cv_1, "field 'mCv1'", CardView.class);
    target.mCv2 = Utils.findRequiredViewAsType(source, R.id.cv_2, "field 'mCv2'", CardView.class);
    target.mLlBusinessContent = Utils.findRequiredViewAsType(source, R.id.ll_business_content, "field 'mLlBusinessContent'", LinearLayout.class);
    target.mCv3 = Utils.findRequiredViewAsType(source, R.id.cv_3, "field 'mCv3'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_more0, "field 'mTvMore0' and method 'onViewClicked'");
    target.mTvMore0 = Utils.castView(view, R.id.tv_more0, "field 'mTvMore0'", TextView.class);
    viewTvMore0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more1, "field 'mTvMore1' and method 'onViewClicked'");
    target.mTvMore1 = Utils.castView(view, R.id.tv_more1, "field 'mTvMore1'", TextView.class);
    viewTvMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_server_general, ll_add_warehouse and 2131298403 are bound for clicks only. Their
    // description strings name no field, and the target keeps no reference to them.
    view = Utils.findRequiredView(source, R.id.tv_server_general, "method 'onViewClicked'");
    viewServerGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other onViewClicked bindings, tv_server_general calls the parameterless
        // overload, so the handler does not receive the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_warehouse, "method 'onAddWareHouseClicked'");
    viewAddWareHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // ll_add_warehouse goes to its own handler, onAddWareHouseClicked, and not to the shared
        // onViewClicked.
        target.onAddWareHouseClicked();
      }
    });
    // This lookup uses a raw numeric id instead of an R.id constant. The view is still required,
    // so the layout must contain it.
    view = Utils.findRequiredView(source, 2131298403, "method 'onViewClicked'");
    viewGeneric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyTreeWarehouseFragment target = this.target;
    // The null check catches a repeated unbind. this.target is cleared before the fields, so any
    // later call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds the bound views. Any use of them
    // after unbind sees null.
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.ivIsAuth = null;
    target.tvFansCount = null;
    target.noteInfo0 = null;
    target.noteInfo1 = null;
    target.otherGd = null;
    target.llNoWareHouseNoCom = null;
    target.btnPublish = null;
    target.vipHeadBg = null;
    target.tvNoCompanyName = null;
    target.rlvLaterAction = null;
    target.topTitleView = null;
    target.llComApprove = null;
    target.llComContentView = null;
    target.tvA0 = null;
    target.tvA1 = null;
    target.tvA2 = null;
    target.tvB0 = null;
    target.tvB1 = null;
    target.tvB2 = null;
    target.tvA0Dec = null;
    target.tvB0Dec = null;
    target.llLaterView = null;
    target.tvComAuto = null;
    target.llHeadView = null;
    target.tvGuide0 = null;
    target.tvGuide1 = null;
    target.tvGuide2 = null;
    target.mLlComData = null;
    target.mLlDataService = null;
    target.mRecyOrderForm = null;
    target.mGdSeller = null;
    target.mGdBuyer = null;
    target.mGdToolsAndService = null;
    target.mCv1 = null;
    target.mCv2 = null;
    target.mLlBusinessContent = null;
    target.mCv3 = null;
    target.mTvMore0 = null;
    target.mTvMore1 = null;

    // Each listener is removed before its holder is nulled. The anonymous listeners capture the
    // fragment, so they would otherwise keep it reachable from the views.
    viewIvCompanyLogo.setOnClickListener(null);
    viewIvCompanyLogo = null;
    viewTvFansCount.setOnClickListener(null);
    viewTvFansCount = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewLlComApprove.setOnClickListener(null);
    viewLlComApprove = null;
    viewLlComData.setOnClickListener(null);
    viewLlComData = null;
    viewTvMore0.setOnClickListener(null);
    viewTvMore0 = null;
    viewTvMore1.setOnClickListener(null);
    viewTvMore1 = null;
    viewServerGeneral.setOnClickListener(null);
    viewServerGeneral = null;
    viewAddWareHouse.setOnClickListener(null);
    viewAddWareHouse = null;
    viewGeneric.setOnClickListener(null);
    viewGeneric = null;
  }
}
