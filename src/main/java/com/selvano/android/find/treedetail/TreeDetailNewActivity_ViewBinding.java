/*
 * Connects the detail activity's layout to its fields and click handling. The constructor looks up
 * each required view in source and casts it into the target's field. For fifteen views it also
 * attaches a debounced listener that forwards to target.onBindClick, and it keeps those views in
 * this binder's own fields. unbind clears each target field the constructor set, detaches the
 * listeners through the kept views and nulls them. A second unbind call throws
 * IllegalStateException.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jc.mycommonbase.R;
import com.youth.banner.Banner;

import org.zendevex.artplayer.VideoView;

public class TreeDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-unbound marker.
   */
  private TreeDetailNewActivity target;

  /**
   * Each of these fields holds a raw clickable view, kept apart from the cast target field so
   * unbind can still remove its listener after the target's fields are nulled.
   */
  private View viewIvBack;

  private View viewIvCarLocation;

  private View viewIvShareToolBar;

  private View viewIvCollectToolbar;

  private View viewTvCallToolBar;

  private View viewIvRealMiaoy;

  private View viewTvLocationTree;

  private View viewTvShareBottom;

  private View viewTvTgBottom;

  private View viewTvEditBottom;

  private View viewTvDeleteBottom;

  private View viewTvOrderBottom;

  private View viewIvGetDownPrice;

  /**
   * These last two views are bound by id for clicks only; the activity has no field for them, so
   * these references are the only way unbind reaches their listeners.
   */
  private View viewLlBottomProvider;

  private View viewLlBottomFoot;

  /**
   * Runs on the main thread against a source view that already contains the layout; a missing id
   * makes the Utils lookups throw instead of returning null, and the description strings only
   * appear in that exception's message.
   */
  @UiThread
  public TreeDetailNewActivity_ViewBinding(TreeDetailNewActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up untyped, cast into the
    // target field, stored in its own field, then given a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Lookup and cast are split so the same View object can be both stored in viewIvBack and
    // assigned to the target; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBindClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses clicks fired in quick succession, so a rapid double tap
    // reaches onBindClick once; every listener here calls the same method, which must tell views
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_location, "field 'ivCarLocation' and method 'onBindClick'");
    target.ivCarLocation = Utils.castView(view, R.id.iv_car_location, "field 'ivCarLocation'", ImageView.class);
    viewIvCarLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_tool_bar, "field 'ivShareToolBar' and method 'onBindClick'");
    target.ivShareToolBar = Utils.castView(view, R.id.iv_share_tool_bar, "field 'ivShareToolBar'", ImageView.class);
    viewIvShareToolBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect_toolbar, "field 'ivCollectToolbar' and method 'onBindClick'");
    target.ivCollectToolbar = Utils.castView(view, R.id.iv_collect_toolbar, "field 'ivCollectToolbar'", ImageView.class);
    viewIvCollectToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_tool_bar, "field 'tvCallToolBar' and method 'onBindClick'");
    target.tvCallToolBar = Utils.castView(view, R.id.tv_call_tool_bar, "field 'tvCallToolBar'", TextView.class);
    viewTvCallToolBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // Views without click handling are fetched and cast in one call and not stored here, because
    // unbind only has to null them on the target.
    target.flViewPage = Utils.findRequiredViewAsType(source, R.id.fl_viewpage, "field 'flViewPage'", FrameLayout.class);
    target.mFlPic = Utils.findRequiredViewAsType(source, R.id.fl_pic, "field 'mFlPic'", FrameLayout.class);
    // The field name iv_real_miaoy is used as it stands in the description string, which only
    // surfaces in error messages.
    view = Utils.findRequiredView(source, R.id.iv_real_miaoy, "field 'iv_real_miaoy' and method 'onBindClick'");
    target.iv_real_miaoy = Utils.castView(view, R.id.iv_real_miaoy, "field 'iv_real_miaoy'", ImageView.class);
    viewIvRealMiaoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.ivSaleType = Utils.findRequiredViewAsType(source, R.id.iv_sale_type, "field 'ivSaleType'", ImageView.class);
    target.mLlVideoView = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'mLlVideoView'", LinearLayout.class);
    // The layout's view for this id must be this player's VideoView class, or the cast fails at
    // bind time.
    target.mMcVideo = Utils.findRequiredViewAsType(source, R.id.mc_video, "field 'mMcVideo'", VideoView.class);
    target.mLlTopControlBtn = Utils.findRequiredViewAsType(source, R.id.ll_top_control_btn, "field 'mLlTopControlBtn'", LinearLayout.class);
    target.mLlPlayVideo = Utils.findRequiredViewAsType(source, R.id.ll_play_video, "field 'mLlPlayVideo'", LinearLayout.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvPaly = Utils.findRequiredViewAsType(source, R.id.tv_paly, "field 'mTvPaly'", TextView.class);
    target.mTvPlayPic = Utils.findRequiredViewAsType(source, R.id.tv_play_pic, "field 'mTvPlayPic'", TextView.class);
    target.update_botom_view = Utils.findRequiredViewAsType(source, R.id.update_botom_view, "field 'update_botom_view'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llBottomNor = Utils.findRequiredViewAsType(source, R.id.ll_bottom_nor, "field 'llBottomNor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location_tree, "field 'tvLocationTree' and method 'onBindClick'");
    target.tvLocationTree = Utils.castView(view, R.id.tv_location_tree, "field 'tvLocationTree'", TextView.class);
    viewTvLocationTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.tvBottomChat = Utils.findRequiredViewAsType(source, R.id.tvBottomChat, "field 'tvBottomChat'", TextView.class);
    target.tvBottomCall = Utils.findRequiredViewAsType(source, R.id.tvBottomCall, "field 'tvBottomCall'", TextView.class);
    target.llBottomEdit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit, "field 'llBottomEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_bottom, "field 'tvShareBottom' and method 'onBindClick'");
    target.tvShareBottom = Utils.castView(view, R.id.tv_share_bottom, "field 'tvShareBottom'", TextView.class);
    viewTvShareBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tg_bottom, "field 'tvTgBottom' and method 'onBindClick'");
    target.tvTgBottom = Utils.castView(view, R.id.tv_tg_bottom, "field 'tvTgBottom'", TextView.class);
    viewTvTgBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_bottom, "field 'tvEditBottom' and method 'onBindClick'");
    target.tvEditBottom = Utils.castView(view, R.id.tv_edit_bottom, "field 'tvEditBottom'", TextView.class);
    viewTvEditBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_bottom, "field 'tvDeleteBottom' and method 'onBindClick'");
    target.tvDeleteBottom = Utils.castView(view, R.id.tv_delete_bottom, "field 'tvDeleteBottom'", TextView.class);
    viewTvDeleteBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_bottom, "field 'tvOrderBottom' and method 'onBindClick'");
    target.tvOrderBottom = Utils.castView(view, R.id.tv_order_bottom, "field 'tvOrderBottom'", TextView.class);
    viewTvOrderBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.flPromotionVideo = Utils.findRequiredViewAsType(source, R.id.fl_promotion_video, "field 'flPromotionVideo'", FrameLayout.class);
    target.ivPromotionVideo = Utils.findRequiredViewAsType(source, R.id.iv_promotion_video, "field 'ivPromotionVideo'", ImageView.class);
    target.ivPromotionStudioIcon = Utils.findRequiredViewAsType(source, R.id.iv_promotion_studio_icon, "field 'ivPromotionStudioIcon'", ImageView.class);
    target.ivClosePromotionVideo = Utils.findRequiredViewAsType(source, R.id.iv_close_promotion_video, "field 'ivClosePromotionVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_get_down_price, "field 'ivGetDownPrice' and method 'onBindClick'");
    target.ivGetDownPrice = Utils.castView(view, R.id.iv_get_down_price, "field 'ivGetDownPrice'", ImageView.class);
    viewIvGetDownPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // No target field receives this view; the description names only the method, and
    // viewLlBottomProvider is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.id_7f0907fc, "method 'onBindClick'");
    viewLlBottomProvider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // Same pattern as the view above: the listener is bound by id only and reachable solely
    // through viewLlBottomFoot.
    view = Utils.findRequiredView(source, R.id.id_7f090803, "method 'onBindClick'");
    viewLlBottomFoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  /**
   * The target is read and this.target cleared before any other work, so a second call finds null
   * and throws rather than repeating the teardown.
   */
  @Override
  public void unbind() {
    TreeDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the inflated views.
    target.recyclerView = null;
    target.appBarLayout = null;
    target.ivBack = null;
    target.ivCarLocation = null;
    target.ivShareToolBar = null;
    target.ivCollectToolbar = null;
    target.tvCallToolBar = null;
    target.flViewPage = null;
    target.mFlPic = null;
    target.iv_real_miaoy = null;
    target.ivSaleType = null;
    target.mLlVideoView = null;
    target.mMcVideo = null;
    target.mLlTopControlBtn = null;
    target.mLlPlayVideo = null;
    target.mIvPlay = null;
    target.mTvPaly = null;
    target.mTvPlayPic = null;
    target.update_botom_view = null;
    target.banner = null;
    target.rlBottom = null;
    target.llBottomNor = null;
    target.tvLocationTree = null;
    target.tvBottomChat = null;
    target.tvBottomCall = null;
    target.llBottomEdit = null;
    target.tvShareBottom = null;
    target.tvTgBottom = null;
    target.tvEditBottom = null;
    target.tvDeleteBottom = null;
    target.tvOrderBottom = null;
    target.flPromotionVideo = null;
    target.ivPromotionVideo = null;
    target.ivPromotionStudioIcon = null;
    target.ivClosePromotionVideo = null;
    target.ivGetDownPrice = null;

    // Listeners are detached through the stored views because the target fields were just nulled;
    // each anonymous listener captures target, so removing it stops a late click from calling
    // onBindClick on the released activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCarLocation.setOnClickListener(null);
    viewIvCarLocation = null;
    viewIvShareToolBar.setOnClickListener(null);
    viewIvShareToolBar = null;
    viewIvCollectToolbar.setOnClickListener(null);
    viewIvCollectToolbar = null;
    viewTvCallToolBar.setOnClickListener(null);
    viewTvCallToolBar = null;
    viewIvRealMiaoy.setOnClickListener(null);
    viewIvRealMiaoy = null;
    viewTvLocationTree.setOnClickListener(null);
    viewTvLocationTree = null;
    viewTvShareBottom.setOnClickListener(null);
    viewTvShareBottom = null;
    viewTvTgBottom.setOnClickListener(null);
    viewTvTgBottom = null;
    viewTvEditBottom.setOnClickListener(null);
    viewTvEditBottom = null;
    viewTvDeleteBottom.setOnClickListener(null);
    viewTvDeleteBottom = null;
    viewTvOrderBottom.setOnClickListener(null);
    viewTvOrderBottom = null;
    viewIvGetDownPrice.setOnClickListener(null);
    viewIvGetDownPrice = null;
    // These two views have no target field, so this is the only place their listeners are removed.
    viewLlBottomProvider.setOnClickListener(null);
    viewLlBottomProvider = null;
    viewLlBottomFoot.setOnClickListener(null);
    viewLlBottomFoot = null;
  }
}
