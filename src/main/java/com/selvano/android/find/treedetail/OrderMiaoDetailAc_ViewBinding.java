/*
 * Binds the order detail screen's views into fields of an OrderMiaoDetailAc and routes clicks from
 * fifteen views to that object's single onClick. The constructor walks the layout once on the UI
 * thread: it finds each id inside source, casts it where a class is named, and attaches a
 * debouncing listener to the clickable ones. Twelve of those are also stored as target fields, and
 * three only get the listener. Each clickable view is also kept in a private field so unbind can
 * detach its listener after nulling every target field; unbind works once and throws if repeated.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.StarBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderMiaoDetailAc_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here is how unbind recognises a
   * repeated call.
   */
  private OrderMiaoDetailAc target;

  /**
   * This field and the fourteen below it are read only by unbind, to remove the listeners set in
   * the constructor.
   */
  private View normalContainerClickView;

  private View ivMessageView;

  private View ivPhoneView;

  private View ivKehuMessageView;

  private View ivKehuPhoneView;

  private View tvMoreView;

  private View rlMpLocView;

  private View tvEndKanmiaoView;

  private View tvBuyerDo0View;

  private View tvBuyerDo1View;

  private View btPayView;

  private View tvArgueView;

  /**
   * These three views have no target field, so these references are the only way their listeners
   * can be removed.
   */
  private View footerClickView;

  private View secondFooterClickView;

  private View thirdFooterClickView;

  /**
   * A missing id or a view of the wrong class makes that lookup throw. The target then keeps the
   * fields and listeners set before the failure and none of the later ones.
   */
  @UiThread
  public OrderMiaoDetailAc_ViewBinding(final OrderMiaoDetailAc target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so each such id is looked up
    // only once.
    View view;
    // Field-only views are found and type-checked in one call. The quoted text names the field in
    // the exception if the id is absent or the class does not match.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.tvOrderSta = Utils.findRequiredViewAsType(source, R.id.tv_order_sta, "field 'tvOrderSta'", TextView.class);
    target.tvOrderStaDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_sta_desc, "field 'tvOrderStaDesc'", TextView.class);
    target.ivTree = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'ivTree'", ImageView.class);
    target.ivPreSell = Utils.findRequiredViewAsType(source, R.id.iv_pre_sell, "field 'ivPreSell'", ImageView.class);
    target.newTipImage = Utils.findRequiredViewAsType(source, R.id.new_tip_image, "field 'newTipImage'", ImageView.class);
    target.ivRealMiaoy = Utils.findRequiredViewAsType(source, R.id.iv_real_miaoy, "field 'ivRealMiaoy'", ImageView.class);
    target.tvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'tvTreeName'", TextView.class);
    target.tvTreeType2 = Utils.findRequiredViewAsType(source, R.id.tv_tree_type2, "field 'tvTreeType2'", TextView.class);
    target.tvTreeLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_location, "field 'tvTreeLocation'", TextView.class);
    target.tvAppearenceDesc = Utils.findRequiredViewAsType(source, R.id.tv_appearence_desc, "field 'tvAppearenceDesc'", TextView.class);
    target.tvStorageCount = Utils.findRequiredViewAsType(source, R.id.tv_storage_count, "field 'tvStorageCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.isWatch = Utils.findRequiredViewAsType(source, R.id.is_watch, "field 'isWatch'", TextView.class);
    target.tvAdv = Utils.findRequiredViewAsType(source, R.id.tv_adv, "field 'tvAdv'", TextView.class);
    // The field is declared as a RelativeLayout, so castView checks that class. The listener and
    // the kept reference use the uncast View.
    view = Utils.findRequiredView(source, R.id.normal_container_view, "field 'normalContainerView' and method 'onClick'");
    target.normalContainerView = Utils.castView(view, R.id.normal_container_view, "field 'normalContainerView'", RelativeLayout.class);
    normalContainerClickView = view;
    // The debounce flag is shared by every DebouncingOnClickListener. Once a click passes, any
    // click before the posted re-enable is dropped, whether it is a double tap here or a tap on
    // another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners pass the clicked view to the same onClick, so onClick has to tell
        // the actions apart from the view it receives.
        target.onClick(v);
      }
    });
    target.ivComBg = Utils.findRequiredViewAsType(source, R.id.iv_com_bg, "field 'ivComBg'", CircleImageView.class);
    target.tvItemCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tvItemCompanyName'", TextView.class);
    // iv_message, iv_phone and the iv_kehu_ pair below follow the same steps: one lookup, a cast
    // to ImageView for the field, then the listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These containers are bound for field access only; no click is wired to them here.
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_kehu_message, "field 'ivKehuMessage' and method 'onClick'");
    target.ivKehuMessage = Utils.castView(view, R.id.iv_kehu_message, "field 'ivKehuMessage'", ImageView.class);
    ivKehuMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kehu_phone, "field 'ivKehuPhone' and method 'onClick'");
    target.ivKehuPhone = Utils.castView(view, R.id.iv_kehu_phone, "field 'ivKehuPhone'", ImageView.class);
    ivKehuPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivKehuHead = Utils.findRequiredViewAsType(source, R.id.iv_kehu_head, "field 'ivKehuHead'", CircleImageView.class);
    target.tvKehuName = Utils.findRequiredViewAsType(source, R.id.tv_kehu_name, "field 'tvKehuName'", TextView.class);
    target.tvKehuCom = Utils.findRequiredViewAsType(source, R.id.tv_kehu_com, "field 'tvKehuCom'", TextView.class);
    // ll_kehu_user_info is checked as a RelativeLayout, while ll_user_info above is a
    // LinearLayout. The layout must match each class or this line throws.
    target.llKehuUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_kehu_user_info, "field 'llKehuUserInfo'", RelativeLayout.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView1'", CardView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llBuyDate = Utils.findRequiredViewAsType(source, R.id.ll_buy_date, "field 'llBuyDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // et_inventory is checked only as a TextView, so any TextView subclass in the layout passes.
    target.etInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", TextView.class);
    // With no class given, only presence is checked, and the field receives a plain View.
    target.fengexian = Utils.findRequiredView(source, R.id.fengexian, "field 'fengexian'");
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMoreSpec = Utils.findRequiredViewAsType(source, R.id.tv_more_spec, "field 'tvMoreSpec'", TextView.class);
    target.rlSpecListHeader = Utils.findRequiredViewAsType(source, R.id.rl_spec_list_header, "field 'rlSpecListHeader'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", LinearLayout.class);
    target.tvMpLoc = Utils.findRequiredViewAsType(source, R.id.tv_mp_loc, "field 'tvMpLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mpLoc, "field 'rlMpLoc' and method 'onClick'");
    target.rlMpLoc = Utils.castView(view, R.id.rl_mpLoc, "field 'rlMpLoc'", LinearLayout.class);
    rlMpLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id end_kanmiao does not match the field name tvEndKanmiao, so a search by field name
    // will not find this id.
    view = Utils.findRequiredView(source, R.id.end_kanmiao, "field 'tvEndKanmiao' and method 'onClick'");
    target.tvEndKanmiao = Utils.castView(view, R.id.end_kanmiao, "field 'tvEndKanmiao'", TextView.class);
    tvEndKanmiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both are typed, so a layout that swaps either for another container class fails here at bind
    // time.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'tvOrderMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buyer_do0, "field 'tvBuyerDo0' and method 'onClick'");
    target.tvBuyerDo0 = Utils.castView(view, R.id.tv_buyer_do0, "field 'tvBuyerDo0'", TextView.class);
    tvBuyerDo0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer_do1, "field 'tvBuyerDo1' and method 'onClick'");
    target.tvBuyerDo1 = Utils.castView(view, R.id.tv_buyer_do1, "field 'tvBuyerDo1'", TextView.class);
    tvBuyerDo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bt_pay is the only clickable field stored without castView, so target.btPay gets the raw
    // View with no class check.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = view;
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewPicDiv, llAgreeRefuse, llMystar, divOrderMessage and commentView all use the untyped
    // lookup, so any View with the id passes.
    target.viewPicDiv = Utils.findRequiredView(source, R.id.view_pic_div, "field 'viewPicDiv'");
    target.tvPicListTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_list_title, "field 'tvPicListTitle'", TextView.class);
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
    target.tvPicListMessage = Utils.findRequiredViewAsType(source, R.id.tv_pic_list_message, "field 'tvPicListMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_argue, "field 'tvArgue' and method 'onClick'");
    target.tvArgue = Utils.castView(view, R.id.tv_argue, "field 'tvArgue'", TextView.class);
    tvArgueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flTopSta = Utils.findRequiredViewAsType(source, R.id.fl_top_sta, "field 'flTopSta'", RelativeLayout.class);
    target.llAgreeRefuse = Utils.findRequiredView(source, R.id.ll_agree_refuse, "field 'llAgreeRefuse'");
    // The same ll_appraise_betail id is checked here as a LinearLayout.
    target.llAppraiseBetail = Utils.findRequiredViewAsType(source, R.id.ll_appraise_betail, "field 'llAppraiseBetail'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvAppraiseTiem = Utils.findRequiredViewAsType(source, R.id.tv_appraise_tiem, "field 'tvAppraiseTiem'", TextView.class);
    target.tvAppraiseInfo = Utils.findRequiredViewAsType(source, R.id.tv_appraise_info, "field 'tvAppraiseInfo'", TextView.class);
    target.llMystar = Utils.findRequiredView(source, R.id.ll_mystar, "field 'llMystar'");
    target.divOrderMessage = Utils.findRequiredView(source, R.id.div_order_message, "field 'divOrderMessage'");
    target.rbAppraiseMystar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_mystar, "field 'rbAppraiseMystar'", StarBar.class);
    target.rbAppraiseTdstar = Utils.findRequiredViewAsType(source, R.id.rb_appraise_tdstar, "field 'rbAppraiseTdstar'", StarBar.class);
    target.recyAppraisePic = Utils.findRequiredViewAsType(source, R.id.recy_appraise_pic, "field 'recyAppraisePic'", RecyclerView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    target.commentView = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView'");
    // The last three ids get a listener but no field.
    view = Utils.findRequiredView(source, R.id.id_7f091172, "method 'onClick'");
    footerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onClick'");
    secondFooterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree, "method 'onClick'");
    thirdFooterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind clears this.target before anything else, so a repeated call stops at the check below
    // without touching any view.
    OrderMiaoDetailAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled in the same order. A field added above needs a
    // matching line here, or the target keeps that view after unbind.
    target.topTitleView = null;
    target.tvOrderSta = null;
    target.tvOrderStaDesc = null;
    target.ivTree = null;
    target.ivPreSell = null;
    target.newTipImage = null;
    target.ivRealMiaoy = null;
    target.tvTreeName = null;
    target.tvTreeType2 = null;
    target.tvTreeLocation = null;
    target.tvAppearenceDesc = null;
    target.tvStorageCount = null;
    target.tvPrice = null;
    target.tvCompanyName = null;
    target.isWatch = null;
    target.tvAdv = null;
    target.normalContainerView = null;
    target.ivComBg = null;
    target.tvItemCompanyName = null;
    target.ivMessage = null;
    target.ivPhone = null;
    target.llUserInfo = null;
    target.llRemark = null;
    target.cardView = null;
    target.ivKehuMessage = null;
    target.ivKehuPhone = null;
    target.ivKehuHead = null;
    target.tvKehuName = null;
    target.tvKehuCom = null;
    target.llKehuUserInfo = null;
    target.cardView1 = null;
    target.tv4 = null;
    target.tvDate = null;
    target.llBuyDate = null;
    target.tvMore = null;
    target.tv3 = null;
    target.etInventory = null;
    target.fengexian = null;
    target.tvUnit = null;
    target.llInventory = null;
    target.tvSpec = null;
    target.tvMoreSpec = null;
    target.rlSpecListHeader = null;
    target.tvMessage = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.tvMpLoc = null;
    target.rlMpLoc = null;
    target.tvEndKanmiao = null;
    target.scrollview = null;
    target.root = null;
    target.tvOrderMessage = null;
    target.tvBuyerDo0 = null;
    target.tvBuyerDo1 = null;
    target.btPay = null;
    target.viewPicDiv = null;
    target.tvPicListTitle = null;
    target.rvPicList = null;
    target.tvPicListMessage = null;
    target.tvArgue = null;
    target.flTopSta = null;
    target.llAgreeRefuse = null;
    target.llAppraiseBetail = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvAppraiseTiem = null;
    target.tvAppraiseInfo = null;
    target.llMystar = null;
    target.divOrderMessage = null;
    target.rbAppraiseMystar = null;
    target.rbAppraiseTdstar = null;
    target.recyAppraisePic = null;
    target.tvOverTime = null;
    target.commentView = null;

    // The listeners are cleared after the fields because each anonymous listener still holds the
    // target. The fifteen pairs here mirror the fifteen setOnClickListener calls above.
    normalContainerClickView.setOnClickListener(null);
    normalContainerClickView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivKehuMessageView.setOnClickListener(null);
    ivKehuMessageView = null;
    ivKehuPhoneView.setOnClickListener(null);
    ivKehuPhoneView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rlMpLocView.setOnClickListener(null);
    rlMpLocView = null;
    tvEndKanmiaoView.setOnClickListener(null);
    tvEndKanmiaoView = null;
    tvBuyerDo0View.setOnClickListener(null);
    tvBuyerDo0View = null;
    tvBuyerDo1View.setOnClickListener(null);
    tvBuyerDo1View = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    tvArgueView.setOnClickListener(null);
    tvArgueView = null;
    // The three method-only views are released too; otherwise their clicks would still reach the
    // old target after unbind.
    footerClickView.setOnClickListener(null);
    footerClickView = null;
    secondFooterClickView.setOnClickListener(null);
    secondFooterClickView = null;
    thirdFooterClickView.setOnClickListener(null);
    thirdFooterClickView = null;
  }
}
