/*
 * Binds the tree-detail screen's views to fields of a TreeDetailActivity and routes clicks on
 * selected views to that activity's handler methods. The constructor looks up each view in the
 * given source view tree by resource id, casts it where the field has a narrower type, stores it
 * on the activity, and attaches a click listener where a handler is wired. The views that get a
 * listener are also kept in this object's own fields, so that unbind can detach the listeners
 * later. The constructor runs once, and unbind may then be called once, which clears both the
 * activity's view fields and the listeners.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import org.zendevex.artplayer.VideoView;

/**
 * Butter Knife's Unbinder contract: the activity keeps this object after binding and calls unbind
 * when its views should be released.
 */
public class TreeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats a null here as proof that the
   * bindings were already cleared.
   */
  private TreeDetailActivity target;

  /**
   * Each field of this kind holds a view that received a click listener in the constructor, so
   * unbind can detach that listener. The field names do not always match the layout id; the
   * constructor shows which id each one holds.
   */
  private View viewTopBuyViewShare;

  private View viewCompanyRow;

  private View viewCollect;

  private View viewEnter;

  private View viewDial;

  private View viewPolice;

  private View viewChat;

  private View viewDelete;

  private View viewEdit;

  private View viewTreeBuyReport;

  private View viewShare;

  private View viewBuyingCollect;

  private View viewAdv;

  private View viewEditTreeShare;

  private View viewRealMiaoy;

  private View viewKanmiaoBaozhang;

  private View viewOrderMiao;

  private View viewChat1;

  private View viewCollect1;

  private View viewBack;

  private View viewWchat;

  private View viewInfo;

  private View viewMore;

  private View viewBuying2;

  private View viewTipHk;

  private View viewTopItem;

  private View viewBuying3;

  private View viewBuying1;

  private View viewBtnChat;

  /**
   * Every id looked up here must exist in source, or Butter Knife throws an IllegalStateException
   * whose message includes the description string. A view of the wrong class fails the same way in
   * the cast, so a layout change can abort binding partway through. Must run on the UI thread.
   */
  @UiThread
  public TreeDetailActivity_ViewBinding(TreeDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result long enough to cast it, store
    // it and attach its listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, and is used where no
    // listener is needed.
    target.flViewPage = Utils.findRequiredViewAsType(source, R.id.fl_view_page, "field 'flViewPage'", FrameLayout.class);
    target.contact_lab = Utils.findRequiredViewAsType(source, R.id.contact_lab, "field 'contact_lab'", TextView.class);
    target.tvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name_103c, "field 'tvTreeName'", TextView.class);
    target.tvTreePlantCondition = Utils.findRequiredViewAsType(source, R.id.tv_tree_plant_condition, "field 'tvTreePlantCondition'", TextView.class);
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvAlias'", TextView.class);
    // Clickable views take four steps: find the view, cast it for the activity's field, keep the
    // uncast reference here for unbind, and attach the listener. The description names both the
    // field and the handler, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.top_buy_view_share, "field 'topBuyViewShare' and method 'onViewClicked'");
    target.topBuyViewShare = Utils.castView(view, R.id.top_buy_view_share, "field 'topBuyViewShare'", TextView.class);
    viewTopBuyViewShare = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click is handled, clicks on any bound view are ignored until the main thread
    // re-enables the flag, so a fast double tap runs a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onViewClicked can tell the many views that share it
        // apart, presumably by id.
        target.onViewClicked(v);
      }
    });
    target.imageCenterTitle = Utils.findRequiredViewAsType(source, R.id.ll_show_details_vslue_page, "field 'imageCenterTitle'", LinearLayout.class);
    // Unlike most rows, this one calls a no-argument handler, so onViewLlItemClicked cannot tell
    // which view fired it.
    view = Utils.findRequiredView(source, R.id.ll_company_new_row, "field 'companyRow' and method 'onViewLlItemClicked'");
    target.companyRow = Utils.castView(view, R.id.ll_company_new_row, "field 'companyRow'", LinearLayout.class);
    viewCompanyRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewLlItemClicked();
      }
    });
    // The field is typed ImageView here, so the layout element under tv_collect must be an
    // ImageView for the cast to pass.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStorageCount = Utils.findRequiredViewAsType(source, R.id.tv_storage_count, "field 'tvStorageCount'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dial, "field 'tvDial' and method 'onViewClicked'");
    target.tvDial = Utils.castView(view, R.id.btn_dial, "field 'tvDial'", TextView.class);
    viewDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAttr = Utils.findRequiredViewAsType(source, R.id.ll_attr, "field 'llAttr'", LinearLayout.class);
    target.tvAliasLabel = Utils.findRequiredViewAsType(source, R.id.tv_alias_label, "field 'tvAliasLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.police, "field 'police' and method 'onViewClicked'");
    target.police = Utils.castView(view, R.id.police, "field 'police'", TextView.class);
    viewPolice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark_079c, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'chat' and method 'onViewClicked'");
    target.chat = Utils.castView(view, R.id.btn_chat, "field 'chat'", TextView.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFieldAuth = Utils.findRequiredViewAsType(source, R.id.tv_field_auth, "field 'tvFieldAuth'", ImageView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.mStar, "field 'mStar'", RatingBar.class);
    // Bound as a plain View with no cast, so any view class under ll_do is accepted.
    target.llDo = Utils.findRequiredView(source, R.id.ll_do, "field 'llDo'");
    target.tvDateStatu = Utils.findRequiredViewAsType(source, R.id.tv_date_statu, "field 'tvDateStatu'", TextView.class);
    target.ivIsVip = Utils.findRequiredViewAsType(source, R.id.iv_is_vip, "field 'ivIsVip'", ImageView.class);
    target.ivSaleType = Utils.findRequiredViewAsType(source, R.id.iv_sale_type, "field 'ivSaleType'", ImageView.class);
    target.tvTreeType2 = Utils.findRequiredViewAsType(source, R.id.tv_tree_type2, "field 'tvTreeType2'", TextView.class);
    target.rbStarWord = Utils.findRequiredViewAsType(source, R.id.rb_star_word, "field 'rbStarWord'", TextView.class);
    // Delete and edit use their own no-argument handlers rather than the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onEditClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    target.llBossDo = Utils.findRequiredViewAsType(source, R.id.ll_boss_do, "field 'llBossDo'", LinearLayout.class);
    target.llNotBossDo = Utils.findRequiredViewAsType(source, R.id.ll_not_boss_do, "field 'llNotBossDo'", LinearLayout.class);
    target.llNotBossDo0 = Utils.findRequiredViewAsType(source, R.id.ll_not_boss_do0, "field 'llNotBossDo0'", LinearLayout.class);
    target.rlNormal = Utils.findRequiredView(source, R.id.rl_normal, "field 'rlNormal'");
    target.tvTallDec = Utils.findRequiredViewAsType(source, R.id.tv_tall_dec, "field 'tvTallDec'", TextView.class);
    target.tvGoToVip = Utils.findRequiredViewAsType(source, R.id.tv_go_to_vip, "field 'tvGoToVip'", TextView.class);
    target.rlCanNotCallView = Utils.findRequiredViewAsType(source, R.id.rl_can_not_call_view, "field 'rlCanNotCallView'", RelativeLayout.class);
    target.ivComBg = Utils.findRequiredViewAsType(source, R.id.iv_com_bg, "field 'ivComBg'", CircleImageView.class);
    target.ivIsAuth = Utils.findRequiredViewAsType(source, R.id.iv_is_auth, "field 'ivIsAuth'", ImageView.class);
    target.ivVipTree = Utils.findRequiredViewAsType(source, R.id.iv_vip_tree, "field 'ivVipTree'", ImageView.class);
    target.ivIsFoollow = Utils.findRequiredViewAsType(source, R.id.iv_is_foollow, "field 'ivIsFoollow'", ImageView.class);
    target.tvItemNameAndLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_name_and_location, "field 'tvItemNameAndLocation'", TextView.class);
    target.recyPic = Utils.findRequiredViewAsType(source, R.id.recy_pic, "field 'recyPic'", RecyclerView.class);
    target.mFlPic = Utils.findRequiredViewAsType(source, R.id.mFl_pic, "field 'mFlPic'", FrameLayout.class);
    target.mLlPlayVideo = Utils.findRequiredViewAsType(source, R.id.mLl_play_video, "field 'mLlPlayVideo'", LinearLayout.class);
    target.mLlTopControlBtn = Utils.findRequiredViewAsType(source, R.id.ll_top_control_btn, "field 'mLlTopControlBtn'", LinearLayout.class);
    target.mTvPlayPic = Utils.findRequiredViewAsType(source, R.id.mTv_play_pic, "field 'mTvPlayPic'", TextView.class);
    target.vipContentRow = Utils.findRequiredViewAsType(source, R.id.ll_company_vip_content, "field 'vipContentRow'", LinearLayout.class);
    target.vipRowLeftLab = Utils.findRequiredViewAsType(source, R.id.vip_row_left_lab, "field 'vipRowLeftLab'", TextView.class);
    target.vipRowImage = Utils.findRequiredViewAsType(source, R.id.vip_row_icon, "field 'vipRowImage'", ImageView.class);
    target.vipRowRightLab = Utils.findRequiredViewAsType(source, R.id.vip_row_right_lab, "field 'vipRowRightLab'", TextView.class);
    target.mLlVideoView = Utils.findRequiredViewAsType(source, R.id.mLl_video_view, "field 'mLlVideoView'", LinearLayout.class);
    target.mMcVideo = Utils.findRequiredViewAsType(source, R.id.mc_video, "field 'mMcVideo'", VideoView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvPaly = Utils.findRequiredViewAsType(source, R.id.tv_paly, "field 'mTvPaly'", TextView.class);
    target.mLlTop = Utils.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
    target.mLlBuyView = Utils.findRequiredViewAsType(source, R.id.mLl_buy_view, "field 'mLlBuyView'", LinearLayout.class);
    target.mRlTreeBuyingPrice = Utils.findRequiredView(source, R.id.rl_tree_buying_price, "field 'mRlTreeBuyingPrice'");
    // The report control is cast to TextView but still dispatches through the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_tree_buy_report, "field 'mTvTreeBuyReport' and method 'onViewClicked'");
    target.mTvTreeBuyReport = Utils.castView(view, R.id.tv_tree_buy_report, "field 'mTvTreeBuyReport'", TextView.class);
    viewTreeBuyReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mLlNormalReport = Utils.findRequiredViewAsType(source, R.id.ll_normal_report, "field 'mLlNormalReport'", LinearLayout.class);
    // The share row is stored on the activity as the uncast view, so mLlShare is typed as View
    // there. The same object also goes into viewShare for unbind.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = view;
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTreeBuyingTop = Utils.findRequiredViewAsType(source, R.id.ll_tree_buying_top, "field 'mLlTreeBuyingTop'", LinearLayout.class);
    target.mTvShoppingCartMsg = Utils.findRequiredViewAsType(source, R.id.mTv_shopping_cart_msg, "field 'mTvShoppingCartMsg'", TextView.class);
    target.mTvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'mTvBuyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTv_buying_collect, "field 'mTvBuyingCollect' and method 'onViewClicked'");
    target.mTvBuyingCollect = Utils.castView(view, R.id.mTv_buying_collect, "field 'mTvBuyingCollect'", TextView.class);
    viewBuyingCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The handlers for advbtn and edit_tree_share_btn take no arguments; each is reached only from
    // its own view.
    view = Utils.findRequiredView(source, R.id.advbtn, "field 'advbtn' and method 'advBtnClick'");
    target.advbtn = Utils.castView(view, R.id.advbtn, "field 'advbtn'", LinearLayout.class);
    viewAdv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.advBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_tree_share_btn, "field 'edit_tree_share_btn' and method 'sharebtnclickAction'");
    target.edit_tree_share_btn = Utils.castView(view, R.id.edit_tree_share_btn, "field 'edit_tree_share_btn'", LinearLayout.class);
    viewEditTreeShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharebtnclickAction();
      }
    });
    target.boss_do_space = Utils.findRequiredViewAsType(source, R.id.boss_do_space, "field 'boss_do_space'", Space.class);
    target.update_botom_view = Utils.findRequiredViewAsType(source, R.id.update_botom_view, "field 'update_botom_view'", LinearLayout.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    // This id comes from the R class of the cn.jpush.client.android package, not from the app's R,
    // and is looked up in the same source tree.
    target.banner = Utils.findRequiredViewAsType(source, cn.jpush.client.android.R.id.banner, "field 'banner'", Banner.class);
    target.tv_fx_tips = Utils.findRequiredViewAsType(source, R.id.tv_fx_tips, "field 'tv_fx_tips'", TextView.class);
    // iv_real_miaoy and iv_kanmiao_baozhang are ImageViews that share the onViewClicked dispatch
    // with the text buttons.
    view = Utils.findRequiredView(source, R.id.iv_real_miaoy, "field 'iv_real_miaoy' and method 'onViewClicked'");
    target.iv_real_miaoy = Utils.castView(view, R.id.iv_real_miaoy, "field 'iv_real_miaoy'", ImageView.class);
    viewRealMiaoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kanmiao_baozhang, "field 'iv_kanmiao_baozhang' and method 'onViewClicked'");
    target.iv_kanmiao_baozhang = Utils.castView(view, R.id.iv_kanmiao_baozhang, "field 'iv_kanmiao_baozhang'", ImageView.class);
    viewKanmiaoBaozhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_order_miao and btn_chat1 are stored uncast as plain Views, so no class check runs on
    // them.
    view = Utils.findRequiredView(source, R.id.btn_order_miao, "field 'btn_order_miao' and method 'onViewClicked'");
    target.btn_order_miao = view;
    viewOrderMiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat1, "field 'btn_chat1' and method 'onViewClicked'");
    target.btn_chat1 = view;
    viewChat1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect1, "field 'tv_collect1' and method 'onViewClicked'");
    target.tv_collect1 = Utils.castView(view, R.id.tv_collect1, "field 'tv_collect1'", TextView.class);
    viewCollect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llComServer is a plain View with no listener; tvComServer next to it is cast to TextView.
    target.llComServer = Utils.findRequiredView(source, R.id.ll_com_server, "field 'llComServer'");
    target.tvComServer = Utils.findRequiredViewAsType(source, R.id.tv_com_server, "field 'tvComServer'", TextView.class);
    // From here on the views get listeners but no field on the activity. Each is kept only in this
    // object for unbind, and its description names just the handler.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // Looked up by a literal integer id rather than an R constant. The lookup, the failure on a
    // missing view and the listener are the same as for named ids, and the view is kept in
    // viewWchat.
    view = Utils.findRequiredView(source, 2131297943, "method 'onViewClicked'");
    viewWchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view under ll_qk_car is kept in viewInfo.
    view = Utils.findRequiredView(source, R.id.ll_qk_car, "method 'onViewClicked'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view under btn_place_an_order is kept in viewMore and dispatches through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_place_an_order, "method 'onViewClicked'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three of the literal-id lookups that follow fill viewBuying2, viewBuying3 and viewBuying1;
    // the other two fill viewTipHk and viewTopItem. All five dispatch through onViewClicked with
    // the clicked view.
    view = Utils.findRequiredView(source, 2131300562, "method 'onViewClicked'");
    viewBuying2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300485, "method 'onViewClicked'");
    viewTipHk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298236, "method 'onViewClicked'");
    viewTopItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300563, "method 'onViewClicked'");
    viewBuying3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300560, "method 'onViewClicked'");
    viewBuying1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view under btn_add_to_cart is kept in viewBtnChat.
    view = Utils.findRequiredView(source, R.id.btn_add_to_cart, "method 'onViewClicked'");
    viewBtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Single use: a second call throws instead of clearing anything twice.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the method still reaches
    // the activity while a repeat call sees null and fails at the check.
    TreeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's hold on every view it was given, in the same set the constructor
    // assigned. Views bound only for clicks have no activity field and are handled below.
    target.flViewPage = null;
    target.contact_lab = null;
    target.tvTreeName = null;
    target.tvTreePlantCondition = null;
    target.tvAlias = null;
    target.topBuyViewShare = null;
    target.imageCenterTitle = null;
    target.companyRow = null;
    target.tvCollect = null;
    target.tvPrice = null;
    target.tvStorageCount = null;
    target.tvPublishDate = null;
    target.tvEnter = null;
    target.tvDial = null;
    target.llAttr = null;
    target.tvAliasLabel = null;
    target.police = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.chat = null;
    target.tvFieldAuth = null;
    target.mStar = null;
    target.llDo = null;
    target.tvDateStatu = null;
    target.ivIsVip = null;
    target.ivSaleType = null;
    target.tvTreeType2 = null;
    target.rbStarWord = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.llBossDo = null;
    target.llNotBossDo = null;
    target.llNotBossDo0 = null;
    target.rlNormal = null;
    target.tvTallDec = null;
    target.tvGoToVip = null;
    target.rlCanNotCallView = null;
    target.ivComBg = null;
    target.ivIsAuth = null;
    target.ivVipTree = null;
    target.ivIsFoollow = null;
    target.tvItemNameAndLocation = null;
    target.recyPic = null;
    target.mFlPic = null;
    target.mLlPlayVideo = null;
    target.mLlTopControlBtn = null;
    target.mTvPlayPic = null;
    target.vipContentRow = null;
    target.vipRowLeftLab = null;
    target.vipRowImage = null;
    target.vipRowRightLab = null;
    target.mLlVideoView = null;
    target.mMcVideo = null;
    target.mIvPlay = null;
    target.mTvPaly = null;
    target.mLlTop = null;
    target.mLlBuyView = null;
    target.mRlTreeBuyingPrice = null;
    target.mTvTreeBuyReport = null;
    target.mTvLocation = null;
    target.mLlNormalReport = null;
    target.mLlShare = null;
    target.mLlTreeBuyingTop = null;
    target.mTvShoppingCartMsg = null;
    target.mTvBuyPrice = null;
    target.mTvBuyingCollect = null;
    target.advbtn = null;
    target.edit_tree_share_btn = null;
    target.boss_do_space = null;
    target.update_botom_view = null;
    target.mLlPrice = null;
    target.banner = null;
    target.tv_fx_tips = null;
    target.iv_real_miaoy = null;
    target.iv_kanmiao_baozhang = null;
    target.btn_order_miao = null;
    target.btn_chat1 = null;
    target.tv_collect1 = null;
    target.llComServer = null;
    target.tvComServer = null;

    // Each anonymous listener captures the activity, so a view that outlives this binding would
    // keep the activity reachable. Clearing each listener, then the stored view, breaks both
    // links. Every one of these fields was set in the constructor, so none is null here on the
    // first call.
    viewTopBuyViewShare.setOnClickListener(null);
    viewTopBuyViewShare = null;
    viewCompanyRow.setOnClickListener(null);
    viewCompanyRow = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
    viewDial.setOnClickListener(null);
    viewDial = null;
    viewPolice.setOnClickListener(null);
    viewPolice = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewTreeBuyReport.setOnClickListener(null);
    viewTreeBuyReport = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBuyingCollect.setOnClickListener(null);
    viewBuyingCollect = null;
    viewAdv.setOnClickListener(null);
    viewAdv = null;
    viewEditTreeShare.setOnClickListener(null);
    viewEditTreeShare = null;
    viewRealMiaoy.setOnClickListener(null);
    viewRealMiaoy = null;
    viewKanmiaoBaozhang.setOnClickListener(null);
    viewKanmiaoBaozhang = null;
    viewOrderMiao.setOnClickListener(null);
    viewOrderMiao = null;
    viewChat1.setOnClickListener(null);
    viewChat1 = null;
    viewCollect1.setOnClickListener(null);
    viewCollect1 = null;
    // The views bound only for clicks, from backBtn onward, are detached the same way. This is the
    // only place they are released, because the activity holds no field for them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWchat.setOnClickListener(null);
    viewWchat = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewBuying2.setOnClickListener(null);
    viewBuying2 = null;
    viewTipHk.setOnClickListener(null);
    viewTipHk = null;
    viewTopItem.setOnClickListener(null);
    viewTopItem = null;
    viewBuying3.setOnClickListener(null);
    viewBuying3 = null;
    viewBuying1.setOnClickListener(null);
    viewBuying1 = null;
    // The last stored view, the one found under btn_add_to_cart, is detached and dropped, which
    // ends the binding.
    viewBtnChat.setOnClickListener(null);
    viewBtnChat = null;
  }
}
