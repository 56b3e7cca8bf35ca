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

import com.jc.mycommonbase.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import org.zendevex.artplayer.VideoView;

/**
 * Binds the views of one inflated hierarchy into the fields of a TreeDetailActivity and attaches
 * its click handlers. unbind() undoes both. One instance serves one bind/unbind cycle: after
 * unbind() the binding cannot be reused, and a new instance is needed for a new hierarchy.
 */
public class TreeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). It is null afterwards, and unbind() relies on that
   * null to detect a second call.
   */
  private TreeDetailActivity target;

  /**
   * Each view* field keeps the view that received a click listener. unbind() needs these
   * references to remove the listeners after the target's own fields are cleared, and several
   * clickable views have no target field at all.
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
   * Must run on the main thread, because it touches views and installs listeners. Every lookup is
   * required: if any id is missing from the layout, or a view has an unexpected class,
   * construction throws and the activity is only partly bound.
   */
  @UiThread
  public TreeDetailActivity_ViewBinding(TreeDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that one view can be both stored in the target and kept
    // for listener removal.
    View view;
    // The quoted description goes only into the exception message when the view is absent or of
    // the wrong type. It does not affect the lookup.
    target.flViewPage = Utils.findRequiredViewAsType(source, 2131297281, "field 'flViewPage'", FrameLayout.class);
    target.contact_lab = Utils.findRequiredViewAsType(source, 2131296885, "field 'contact_lab'", TextView.class);
    target.tvTreeName = Utils.findRequiredViewAsType(source, 2131300412, "field 'tvTreeName'", TextView.class);
    target.tvTreePlantCondition = Utils.findRequiredViewAsType(source, 2131300415, "field 'tvTreePlantCondition'", TextView.class);
    target.tvAlias = Utils.findRequiredViewAsType(source, 2131300089, "field 'tvAlias'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View. It is then
    // cast with the same id, so the id in both calls must stay identical or the error message will
    // name the wrong view.
    view = Utils.findRequiredView(source, 2131300114, "field 'topBuyViewShare' and method 'onViewClicked'");
    // castView fails with an exception, not a null, if the view is not a TextView, so a layout
    // change to another widget type breaks binding here.
    target.topBuyViewShare = Utils.castView(view, 2131300114, "field 'topBuyViewShare'", TextView.class);
    // Kept separately from target.topBuyViewShare because unbind() nulls the target field before
    // it removes listeners.
    viewTopBuyViewShare = view;
    // The anonymous listener captures the constructor parameter target, not this.target. It
    // therefore still reaches the activity after unbind(), until the listener is removed from the
    // view. DebouncingOnClickListener drops a repeated click that arrives before its re-enable
    // runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Many views share onViewClicked(v), so that handler must tell them apart by the clicked
        // view. Adding a view here without handling its id there makes the click do nothing or the
        // wrong thing.
        target.onViewClicked(v);
      }
    });
    target.imageCenterTitle = Utils.findRequiredViewAsType(source, 2131297470, "field 'imageCenterTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298385, "field 'companyRow' and method 'onViewLlItemClicked'");
    target.companyRow = Utils.castView(view, 2131298385, "field 'companyRow'", LinearLayout.class);
    viewCompanyRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike onViewClicked, this handler takes no view. The row click carries no information
        // about which child was tapped.
        target.onViewLlItemClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131300626, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, 2131300626, "field 'tvCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131300284, "field 'tvPrice'", TextView.class);
    target.tvStorageCount = Utils.findRequiredViewAsType(source, 2131300355, "field 'tvStorageCount'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, 2131300291, "field 'tvPublishDate'", TextView.class);
    view = Utils.findRequiredView(source, 2131300816, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, 2131300816, "field 'tvEnter'", TextView.class);
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296661, "field 'tvDial' and method 'onViewClicked'");
    target.tvDial = Utils.castView(view, 2131296661, "field 'tvDial'", TextView.class);
    viewDial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAttr = Utils.findRequiredViewAsType(source, 2131298132, "field 'llAttr'", LinearLayout.class);
    target.tvAliasLabel = Utils.findRequiredViewAsType(source, 2131300090, "field 'tvAliasLabel'", TextView.class);
    view = Utils.findRequiredView(source, 2131301235, "field 'police' and method 'onViewClicked'");
    target.police = Utils.castView(view, 2131301235, "field 'police'", TextView.class);
    viewPolice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, 2131300313, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, 2131298204, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296654, "field 'chat' and method 'onViewClicked'");
    target.chat = Utils.castView(view, 2131296654, "field 'chat'", TextView.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFieldAuth = Utils.findRequiredViewAsType(source, 2131300839, "field 'tvFieldAuth'", ImageView.class);
    target.mStar = Utils.findRequiredViewAsType(source, 2131299121, "field 'mStar'", RatingBar.class);
    // Looked up without a type. The field only needs to accept a plain View, so any widget class
    // in the layout is accepted.
    target.llDo = Utils.findRequiredView(source, 2131298163, "field 'llDo'");
    target.tvDateStatu = Utils.findRequiredViewAsType(source, 2131300155, "field 'tvDateStatu'", TextView.class);
    target.ivIsVip = Utils.findRequiredViewAsType(source, 2131297968, "field 'ivIsVip'", ImageView.class);
    target.ivSaleType = Utils.findRequiredViewAsType(source, 2131299562, "field 'ivSaleType'", ImageView.class);
    target.tvTreeType2 = Utils.findRequiredViewAsType(source, 2131300420, "field 'tvTreeType2'", TextView.class);
    target.rbStarWord = Utils.findRequiredViewAsType(source, 2131299123, "field 'rbStarWord'", TextView.class);
    // Delete and edit get dedicated no-argument handlers instead of the shared onViewClicked
    // dispatch.
    view = Utils.findRequiredView(source, 2131296660, "field 'btnDelete' and method 'onDeleteClick'");
    target.btnDelete = Utils.castView(view, 2131296660, "field 'btnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, 2131296668, "field 'btnEdit' and method 'onEditClick'");
    target.btnEdit = Utils.castView(view, 2131296668, "field 'btnEdit'", Button.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    target.llBossDo = Utils.findRequiredViewAsType(source, 2131298283, "field 'llBossDo'", LinearLayout.class);
    target.llNotBossDo = Utils.findRequiredViewAsType(source, 2131298442, "field 'llNotBossDo'", LinearLayout.class);
    target.llNotBossDo0 = Utils.findRequiredViewAsType(source, 2131298443, "field 'llNotBossDo0'", LinearLayout.class);
    target.rlNormal = Utils.findRequiredView(source, 2131299397, "field 'rlNormal'");
    target.tvTallDec = Utils.findRequiredViewAsType(source, 2131301448, "field 'tvTallDec'", TextView.class);
    target.tvGoToVip = Utils.findRequiredViewAsType(source, 2131300878, "field 'tvGoToVip'", TextView.class);
    target.rlCanNotCallView = Utils.findRequiredViewAsType(source, 2131299332, "field 'rlCanNotCallView'", RelativeLayout.class);
    target.ivComBg = Utils.findRequiredViewAsType(source, 2131297716, "field 'ivComBg'", CircleImageView.class);
    target.ivIsAuth = Utils.findRequiredViewAsType(source, 2131297613, "field 'ivIsAuth'", ImageView.class);
    target.ivVipTree = Utils.findRequiredViewAsType(source, 2131297988, "field 'ivVipTree'", ImageView.class);
    target.ivIsFoollow = Utils.findRequiredViewAsType(source, 2131297810, "field 'ivIsFoollow'", ImageView.class);
    target.tvItemNameAndLocation = Utils.findRequiredViewAsType(source, 2131300194, "field 'tvItemNameAndLocation'", TextView.class);
    target.recyPic = Utils.findRequiredViewAsType(source, 2131299187, "field 'recyPic'", RecyclerView.class);
    target.mFlPic = Utils.findRequiredViewAsType(source, 2131297280, "field 'mFlPic'", FrameLayout.class);
    target.mLlPlayVideo = Utils.findRequiredViewAsType(source, 2131298199, "field 'mLlPlayVideo'", LinearLayout.class);
    target.mLlTopControlBtn = Utils.findRequiredViewAsType(source, 2131298232, "field 'mLlTopControlBtn'", LinearLayout.class);
    target.mTvPlayPic = Utils.findRequiredViewAsType(source, 2131300281, "field 'mTvPlayPic'", TextView.class);
    target.vipContentRow = Utils.findRequiredViewAsType(source, 2131300037, "field 'vipContentRow'", LinearLayout.class);
    target.vipRowLeftLab = Utils.findRequiredViewAsType(source, 2131301925, "field 'vipRowLeftLab'", TextView.class);
    target.vipRowImage = Utils.findRequiredViewAsType(source, 2131301923, "field 'vipRowImage'", ImageView.class);
    target.vipRowRightLab = Utils.findRequiredViewAsType(source, 2131301927, "field 'vipRowRightLab'", TextView.class);
    target.mLlVideoView = Utils.findRequiredViewAsType(source, 2131298248, "field 'mLlVideoView'", LinearLayout.class);
    target.mMcVideo = Utils.findRequiredViewAsType(source, 2131298700, "field 'mMcVideo'", VideoView.class);
    // This id comes from the R class of com.jc.mycommonbase and not from a numeric literal, so the
    // layout must use that same resource name for the play icon.
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvPaly = Utils.findRequiredViewAsType(source, 2131301189, "field 'mTvPaly'", TextView.class);
    target.mLlTop = Utils.findRequiredView(source, 2131298550, "field 'mLlTop'");
    target.mLlBuyView = Utils.findRequiredViewAsType(source, 2131298142, "field 'mLlBuyView'", LinearLayout.class);
    target.mRlTreeBuyingPrice = Utils.findRequiredView(source, 2131299437, "field 'mRlTreeBuyingPrice'");
    view = Utils.findRequiredView(source, 2131301552, "field 'mTvTreeBuyReport' and method 'onViewClicked'");
    target.mTvTreeBuyReport = Utils.castView(view, 2131301552, "field 'mTvTreeBuyReport'", TextView.class);
    viewTreeBuyReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, 2131300206, "field 'mTvLocation'", TextView.class);
    target.mLlNormalReport = Utils.findRequiredViewAsType(source, 2131298191, "field 'mLlNormalReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298511, "field 'mLlShare' and method 'onViewClicked'");
    // Stored uncast: the field is a plain View, and any widget type at this id binds without a
    // cast failure. The same applies to btn_order_miao and btn_chat1.
    target.mLlShare = view;
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTreeBuyingTop = Utils.findRequiredViewAsType(source, 2131298554, "field 'mLlTreeBuyingTop'", LinearLayout.class);
    target.mTvShoppingCartMsg = Utils.findRequiredViewAsType(source, 2131300345, "field 'mTvShoppingCartMsg'", TextView.class);
    target.mTvBuyPrice = Utils.findRequiredViewAsType(source, 2131300113, "field 'mTvBuyPrice'", TextView.class);
    view = Utils.findRequiredView(source, 2131300561, "field 'mTvBuyingCollect' and method 'onViewClicked'");
    target.mTvBuyingCollect = Utils.castView(view, 2131300561, "field 'mTvBuyingCollect'", TextView.class);
    viewBuyingCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296429, "field 'advbtn' and method 'advBtnClick'");
    target.advbtn = Utils.castView(view, 2131296429, "field 'advbtn'", LinearLayout.class);
    viewAdv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.advBtnClick();
      }
    });
    view = Utils.findRequiredView(source, 2131297086, "field 'edit_tree_share_btn' and method 'sharebtnclickAction'");
    target.edit_tree_share_btn = Utils.castView(view, 2131297086, "field 'edit_tree_share_btn'", LinearLayout.class);
    viewEditTreeShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharebtnclickAction();
      }
    });
    target.boss_do_space = Utils.findRequiredViewAsType(source, 2131296540, "field 'boss_do_space'", Space.class);
    target.update_botom_view = Utils.findRequiredViewAsType(source, 2131301794, "field 'update_botom_view'", LinearLayout.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, 2131298200, "field 'mLlPrice'", LinearLayout.class);
    // The banner id is read from another package's R class. The Banner view in the layout must
    // carry the resource that resolves to this constant.
    target.banner = Utils.findRequiredViewAsType(source, cn.jpush.client.android.R.id.banner, "field 'banner'", Banner.class);
    target.tv_fx_tips = Utils.findRequiredViewAsType(source, 2131300871, "field 'tv_fx_tips'", TextView.class);
    view = Utils.findRequiredView(source, 2131297892, "field 'iv_real_miaoy' and method 'onViewClicked'");
    target.iv_real_miaoy = Utils.castView(view, 2131297892, "field 'iv_real_miaoy'", ImageView.class);
    viewRealMiaoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297824, "field 'iv_kanmiao_baozhang' and method 'onViewClicked'");
    target.iv_kanmiao_baozhang = Utils.castView(view, 2131297824, "field 'iv_kanmiao_baozhang'", ImageView.class);
    viewKanmiaoBaozhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296683, "field 'btn_order_miao' and method 'onViewClicked'");
    target.btn_order_miao = view;
    viewOrderMiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296655, "field 'btn_chat1' and method 'onViewClicked'");
    target.btn_chat1 = view;
    viewChat1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300627, "field 'tv_collect1' and method 'onViewClicked'");
    target.tv_collect1 = Utils.castView(view, 2131300627, "field 'tv_collect1'", TextView.class);
    viewCollect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llComServer = Utils.findRequiredView(source, 2131298321, "field 'llComServer'");
    target.tvComServer = Utils.findRequiredViewAsType(source, 2131300659, "field 'tvComServer'", TextView.class);
    // Views bound only for clicks, from here on, get no target field. Their listener is the only
    // link, and unbind() must still clear it through the stored view reference.
    view = Utils.findRequiredView(source, 2131296509, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, 2131297943, "method 'onViewClicked'");
    viewWchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299424, "method 'onViewClicked'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296687, "method 'onViewClicked'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, 2131296641, "method 'onViewClicked'");
    viewBtnChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener, so that the view
   * hierarchy no longer holds the activity through the anonymous listener classes.
   */
  @Override
  public void unbind() {
    TreeDetailActivity target = this.target;
    // A second unbind() fails fast instead of dereferencing the view fields, which were already
    // nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later step throws, a retry still reports an
    // already-cleared binding instead of running half of the cleanup again.
    this.target = null;

    // Nulling these fields means any activity code that runs after unbind() and touches a bound
    // view hits a NullPointerException instead of a detached view.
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

    // Listeners are removed through the references kept at bind time, because the target fields
    // above are already null. Each reference is then dropped so the binding holds no views. Every
    // view field set in the constructor must appear here, or its listener keeps the activity
    // reachable.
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
    viewBtnChat.setOnClickListener(null);
    viewBtnChat = null;
  }
}
