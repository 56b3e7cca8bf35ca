/*
 * Binds a CompanyNewActivity to its view tree: the constructor looks up each required view by
 * resource id, stores most of them into activity fields, and attaches a debouncing click listener
 * to 23 of them that forwards every click to the activity's single onClick(View). Each clickable
 * view is also kept in a view field of this binding, so unbind can detach the listeners after it
 * has nulled the activity fields. Three clickable views (rlAll, tvBottomLeft, tvBottomRight) get
 * no activity field at all and are reachable only through those binding fields. Construction is
 * marked for the UI thread, and unbind may be called once.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selvano.android.R;
import com.selvano.android.widget.ViewPagerV;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.zendevex.artplayer.VideoView;

public class CompanyNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set once in the constructor and cleared at the start of unbind,
   * where its null value marks the binding as already released.
   */
  private CompanyNewActivity target;

  /**
   * Each view field below pairs with one click listener attached in the constructor; they are
   * needed because the activity's own fields are nulled before listeners are removed, and because
   * three clickable views have no activity field to reach them through.
   */
  private View viewIvBack;

  private View viewTvCallText;

  private View viewIvCall;

  private View viewIvShare;

  private View viewTvSearch;

  private View viewIvComHead;

  private View viewTvCompanyName;

  private View viewTvCollectCompany;

  private View viewTvVideoForCompany;

  private View viewTvVideoForHangPai;

  private View viewTvDescForCompany;

  private View viewTvDevelop;

  private View viewTvAllTree;

  private View viewTvJPTree;

  private View viewTvQhTree;

  private View viewTvCompanyNameWz;

  private View viewIvComHeadWz;

  private View viewTvCollectWz;

  private View viewTvFollowBottom;

  private View viewIvGetDownPrice;

  /**
   * rlAll, and the two bottom views after it, are bound for clicks only; this field is the sole
   * reference the binding or the activity keeps to that view.
   */
  private View viewRlAll;

  private View viewTvBottomLeft;

  private View viewTvBottomRight;

  /**
   * Lookups run top to bottom and each one is required, so a missing id throws partway through:
   * fields and listeners set before that point stay in place and the rest are never bound.
   */
  @UiThread
  public CompanyNewActivity_ViewBinding(CompanyNewActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: it is first found untyped, then cast into
    // the activity field, then remembered in a binding field before the listener goes on.
    View view;
    // Non-clickable views take the single-step findRequiredViewAsType, which both finds and
    // type-checks the view.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The description names both the field and the onClick method, so a missing view reports that
    // the click binding is broken as well.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that follows an accepted click before the main
    // thread has run its next posted task, so a double tap does not reach onClick twice; this gate
    // is shared by all such listeners, including across different views here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it keeps calling the activity until unbind removes the listener itself; onClick receives
        // v so one handler can tell the many sources apart.
        target.onClick(v);
      }
    });
    target.mVpLogin = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'mVpLogin'", ViewPagerV.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // tvCallText and ivCall below are separate click sources; both reach the same onClick, so any
    // behaviour they share is decided there.
    view = Utils.findRequiredView(source, R.id.tvCallText, "field 'tvCallText' and method 'onClick'");
    target.tvCallText = Utils.castView(view, R.id.tvCallText, "field 'tvCallText'", TextView.class);
    viewTvCallText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.ivCall, "field 'ivCall'", ImageView.class);
    viewIvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity field mIvComHead and the binding field viewIvComHead hold the same view.
    view = Utils.findRequiredView(source, R.id.mIvComHead, "field 'mIvComHead' and method 'onClick'");
    target.mIvComHead = Utils.castView(view, R.id.mIvComHead, "field 'mIvComHead'", ImageView.class);
    viewIvComHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field with no listener, unlike mIvComHead above.
    target.oc_vip_circle_icon = Utils.findRequiredViewAsType(source, R.id.oc_vip_circle_icon, "field 'oc_vip_circle_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    viewTvCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCollectCompany, "field 'tvCollectCompany' and method 'onClick'");
    target.tvCollectCompany = Utils.castView(view, R.id.tvCollectCompany, "field 'tvCollectCompany'", TextView.class);
    viewTvCollectCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFens = Utils.findRequiredViewAsType(source, R.id.tv_fens, "field 'tvFens'", TextView.class);
    target.tvShopYears = Utils.findRequiredViewAsType(source, R.id.tv_shop_years, "field 'tvShopYears'", TextView.class);
    // tvVideoForCompany and tvVideoForHangPai are clickable, while the two VideoView fields bound
    // further down (mcVideoCompany, mcVideoHangPai) get no listener, so clicks on those players
    // are not routed through onClick by this binding.
    view = Utils.findRequiredView(source, R.id.tvVideoForCompany, "field 'tvVideoForCompany' and method 'onClick'");
    target.tvVideoForCompany = Utils.castView(view, R.id.tvVideoForCompany, "field 'tvVideoForCompany'", TextView.class);
    viewTvVideoForCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoForHangPai, "field 'tvVideoForHangPai' and method 'onClick'");
    target.tvVideoForHangPai = Utils.castView(view, R.id.tvVideoForHangPai, "field 'tvVideoForHangPai'", TextView.class);
    viewTvVideoForHangPai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The container and icon around tvDescForCompany are bound as plain fields; only the text view
    // itself receives clicks.
    target.llDescForCompany = Utils.findRequiredViewAsType(source, R.id.ll_desc_for_company, "field 'llDescForCompany'", LinearLayout.class);
    target.ivIconDescForCompany = Utils.findRequiredViewAsType(source, R.id.iv_icon_desc_for_company, "field 'ivIconDescForCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvDescForCompany, "field 'tvDescForCompany' and method 'onClick'");
    target.tvDescForCompany = Utils.castView(view, R.id.tvDescForCompany, "field 'tvDescForCompany'", TextView.class);
    viewTvDescForCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout containers for the video section are bound by type only; if rl_video, for example,
    // changes from RelativeLayout to another class in the layout, this lookup throws.
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.rlVideoTitle = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rlVideoTitle'", RelativeLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDevelop, "field 'tvDevelop' and method 'onClick'");
    target.tvDevelop = Utils.castView(view, R.id.tvDevelop, "field 'tvDevelop'", TextView.class);
    viewTvDevelop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mcVideoCompany = Utils.findRequiredViewAsType(source, R.id.mcv_video_company, "field 'mcVideoCompany'", VideoView.class);
    target.mcVideoHangPai = Utils.findRequiredViewAsType(source, R.id.mcv_video_hang_pai, "field 'mcVideoHangPai'", VideoView.class);
    target.tvAutoPower = Utils.findRequiredViewAsType(source, R.id.tv_auto_power, "field 'tvAutoPower'", TextView.class);
    target.autoFlowLayout = Utils.findRequiredViewAsType(source, R.id.auto_flowlayout, "field 'autoFlowLayout'", TagFlowLayout.class);
    // tvAllTree, tvJPTree and tvQhTree are three click sources wired identically; the view passed
    // to onClick is the only thing that differs between them.
    view = Utils.findRequiredView(source, R.id.tvAllTree, "field 'tvAllTree' and method 'onClick'");
    target.tvAllTree = Utils.castView(view, R.id.tvAllTree, "field 'tvAllTree'", TextView.class);
    viewTvAllTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJPTree, "field 'tvJPTree' and method 'onClick'");
    target.tvJPTree = Utils.castView(view, R.id.tvJPTree, "field 'tvJPTree'", TextView.class);
    viewTvJPTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQhTree, "field 'tvQhTree' and method 'onClick'");
    target.tvQhTree = Utils.castView(view, R.id.tvQhTree, "field 'tvQhTree'", TextView.class);
    viewTvQhTree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStrengthAuthCompany = Utils.findRequiredViewAsType(source, R.id.tv_strength_auth_company, "field 'tvStrengthAuthCompany'", TextView.class);
    target.ivBgTop = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'ivBgTop'", ImageView.class);
    target.ivBgCardTop = Utils.findRequiredViewAsType(source, R.id.iv_bg_card_top, "field 'ivBgCardTop'", ImageView.class);
    target.llVipCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_vip_company_info, "field 'llVipCompanyInfo'", LinearLayout.class);
    target.rlwzVipCompanyInfo = Utils.findRequiredViewAsType(source, R.id.rlwz_vip_company_info, "field 'rlwzVipCompanyInfo'", RelativeLayout.class);
    // The fields suffixed Wz from here on repeat several earlier header fields under separate ids;
    // both sets are required, so the layout must contain every one of them.
    target.ivVipLogoWz = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo_wz, "field 'ivVipLogoWz'", ImageView.class);
    // tvCompanyNameWz and ivComHeadWz are clickable like tvCompanyName and mIvComHead and reach
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.tvCompanyNameWz, "field 'tvCompanyNameWz' and method 'onClick'");
    target.tvCompanyNameWz = Utils.castView(view, R.id.tvCompanyNameWz, "field 'tvCompanyNameWz'", TextView.class);
    viewTvCompanyNameWz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.tvFensWz = Utils.findRequiredViewAsType(source, R.id.tv_fens_wz, "field 'tvFensWz'", TextView.class);
    target.tagFlowLayoutWz = Utils.findRequiredViewAsType(source, R.id.tag_flowLayout_wz, "field 'tagFlowLayoutWz'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ivComHeadWz, "field 'ivComHeadWz' and method 'onClick'");
    target.ivComHeadWz = Utils.castView(view, R.id.ivComHeadWz, "field 'ivComHeadWz'", ImageView.class);
    viewIvComHeadWz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field ivCircleIconWz is looked up under id oc_vip_circle_icon_wz; field and id names
    // differ here.
    target.ivCircleIconWz = Utils.findRequiredViewAsType(source, R.id.oc_vip_circle_icon_wz, "field 'ivCircleIconWz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCollectWz, "field 'tvCollectWz' and method 'onClick'");
    target.tvCollectWz = Utils.castView(view, R.id.tv_collect_wz, "field 'tvCollectWz'", ImageView.class);
    viewTvCollectWz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Four display-only text fields, the last two being the Wz counterparts of the first two.
    target.tvPersonAuth = Utils.findRequiredViewAsType(source, R.id.tv_person_auth, "field 'tvPersonAuth'", TextView.class);
    target.tvBossName = Utils.findRequiredViewAsType(source, R.id.tv_boss_name, "field 'tvBossName'", TextView.class);
    target.tvPersonAuthWz = Utils.findRequiredViewAsType(source, R.id.tv_person_auth_wz, "field 'tvPersonAuthWz'", TextView.class);
    target.tvBossNameWz = Utils.findRequiredViewAsType(source, R.id.tv_boss_name_wz, "field 'tvBossNameWz'", TextView.class);
    // flBanner is a FrameLayout and vrBanner the Banner widget from the com.youth.banner library;
    // both are bound without listeners.
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    target.vrBanner = Utils.findRequiredViewAsType(source, R.id.vr_banner, "field 'vrBanner'", Banner.class);
    target.tvUserNotAuth = Utils.findRequiredViewAsType(source, R.id.tv_user_not_auth, "field 'tvUserNotAuth'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // tvFollowBottom and ivGetDownPrice are the last views that get both an activity field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvFollowBottom, "field 'tvFollowBottom' and method 'onClick'");
    target.tvFollowBottom = Utils.castView(view, R.id.tvFollowBottom, "field 'tvFollowBottom'", TextView.class);
    viewTvFollowBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGetDownPrice, "field 'ivGetDownPrice' and method 'onClick'");
    target.ivGetDownPrice = Utils.castView(view, R.id.ivGetDownPrice, "field 'ivGetDownPrice'", ImageView.class);
    viewIvGetDownPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method: rlAll gets a listener but no activity field, so
    // viewRlAll is the only handle unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.rlAll, "method 'onClick'");
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same click-only binding as rlAll; no cast is done because no typed field receives the view.
    view = Utils.findRequiredView(source, R.id.tvBottomLeft, "method 'onClick'");
    viewTvBottomLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only as well; only viewTvBottomRight keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tvBottomRight, "method 'onClick'");
    viewTvBottomRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the binding in two stages: first all 54 activity view fields are nulled, then each of
   * the 23 retained views has its click listener removed and its binding reference dropped.
   */
  @Override
  public void unbind() {
    CompanyNewActivity target = this.target;
    // A second call finds target already null and throws instead of touching any views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later line throws, this binding cannot be
    // unbound a second time.
    this.target = null;

    // Only activity fields are nulled here; the view objects stay in the view tree, and their
    // listeners stay active until the section below.
    target.llTitleBar = null;
    target.ivBack = null;
    target.mVpLogin = null;
    target.appBarLayout = null;
    target.tvCallText = null;
    target.ivCall = null;
    target.ivShare = null;
    target.tvSearch = null;
    target.mIvComHead = null;
    target.oc_vip_circle_icon = null;
    target.tvCompanyName = null;
    target.tvCollectCompany = null;
    target.tvFens = null;
    target.tvShopYears = null;
    target.tvVideoForCompany = null;
    target.tvVideoForHangPai = null;
    target.llDescForCompany = null;
    target.ivIconDescForCompany = null;
    target.tvDescForCompany = null;
    target.tvVideoTitle = null;
    target.rlVideoTitle = null;
    target.llTabLayout = null;
    target.rlVideo = null;
    target.tvDevelop = null;
    target.mcVideoCompany = null;
    target.mcVideoHangPai = null;
    target.tvAutoPower = null;
    target.autoFlowLayout = null;
    target.tvAllTree = null;
    target.tvJPTree = null;
    target.tvQhTree = null;
    target.tvStrengthAuthCompany = null;
    target.ivBgTop = null;
    target.ivBgCardTop = null;
    target.llVipCompanyInfo = null;
    target.rlwzVipCompanyInfo = null;
    target.ivVipLogoWz = null;
    target.tvCompanyNameWz = null;
    target.tvNameRight = null;
    target.tvFensWz = null;
    target.tagFlowLayoutWz = null;
    target.ivComHeadWz = null;
    target.ivCircleIconWz = null;
    target.tvCollectWz = null;
    target.tvPersonAuth = null;
    target.tvBossName = null;
    target.tvPersonAuthWz = null;
    target.tvBossNameWz = null;
    target.flBanner = null;
    target.vrBanner = null;
    target.tvUserNotAuth = null;
    target.llBottom = null;
    target.tvFollowBottom = null;
    target.ivGetDownPrice = null;

    // Removing each listener matters because the listener holds the activity through its captured
    // target; nulling the activity's fields alone would leave clicks still calling onClick on the
    // released activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCallText.setOnClickListener(null);
    viewTvCallText = null;
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvComHead.setOnClickListener(null);
    viewIvComHead = null;
    viewTvCompanyName.setOnClickListener(null);
    viewTvCompanyName = null;
    viewTvCollectCompany.setOnClickListener(null);
    viewTvCollectCompany = null;
    viewTvVideoForCompany.setOnClickListener(null);
    viewTvVideoForCompany = null;
    viewTvVideoForHangPai.setOnClickListener(null);
    viewTvVideoForHangPai = null;
    viewTvDescForCompany.setOnClickListener(null);
    viewTvDescForCompany = null;
    viewTvDevelop.setOnClickListener(null);
    viewTvDevelop = null;
    viewTvAllTree.setOnClickListener(null);
    viewTvAllTree = null;
    viewTvJPTree.setOnClickListener(null);
    viewTvJPTree = null;
    viewTvQhTree.setOnClickListener(null);
    viewTvQhTree = null;
    viewTvCompanyNameWz.setOnClickListener(null);
    viewTvCompanyNameWz = null;
    viewIvComHeadWz.setOnClickListener(null);
    viewIvComHeadWz = null;
    viewTvCollectWz.setOnClickListener(null);
    viewTvCollectWz = null;
    viewTvFollowBottom.setOnClickListener(null);
    viewTvFollowBottom = null;
    viewIvGetDownPrice.setOnClickListener(null);
    viewIvGetDownPrice = null;
    // These three are cleared only here, since they never had activity fields in the first stage.
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
    viewTvBottomLeft.setOnClickListener(null);
    viewTvBottomLeft = null;
    viewTvBottomRight.setOnClickListener(null);
    viewTvBottomRight = null;
  }
}
