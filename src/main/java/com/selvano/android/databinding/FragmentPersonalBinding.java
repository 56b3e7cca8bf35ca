/*
 * Collects the views of one fragment layout into final fields, plus a single mutable, nullable
 * customerServiceBean slot, so screen code can reach any view by name. A concrete subclass builds
 * it through the protected constructor, which passes the binding component and root view to
 * ViewDataBinding and then stores each view. The bean is not set in the constructor and starts as
 * null. No method here reads or updates a view.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.personal.bean.MineResponse;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * Abstract, so instances come only from a subclass, which must call the protected constructor with
 * every view.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView afterSaleText;

  /**
   * Typed as the project's ImageViewHead and kept apart from the plain avatarImage field; code
   * needing that widget's own methods has to use this one.
   */
  @NonNull
  public final ImageViewHead avatarHead;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView balanceText;

  /**
   * One of four RecyclerView fields (banner, service, tool, shortcut); they are adjacent
   * constructor arguments of one type, so their order there matters.
   */
  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextBannerView noticeBannerView;

  @NonNull
  public final TextView noticeMoreText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView toolRecyclerView;

  /**
   * A plain TextView, separate from topTitleView, which has the project's own SelvaNoTopTitleView
   * type.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SelvaNoTopTitleView topTitleView;

  @NonNull
  public final RecyclerView shortcutRecyclerView;

  @NonNull
  public final FrameLayout badgeLayout;

  @Nullable
  protected MineResponse.CustomerServiceBean customerServiceBean;

  /**
   * First of four wait texts that pair with the four wait images; in the constructor the images
   * come early (after settingsImage) and the texts late (after titleTextView), so adding a pair
   * means inserting two arguments far apart.
   */
  @NonNull
  public final TextView waitPayText;

  @NonNull
  public final ImageView waitPayImage;

  @NonNull
  public final ImageView waitReceiveImage;

  @NonNull
  public final TextView waitReceiveText;

  @NonNull
  public final ImageView waitReviewImage;

  @NonNull
  public final TextView waitReviewText;

  @NonNull
  public final ImageView waitShipImage;

  @NonNull
  public final TextView waitShipText;

  @NonNull
  public final ImageView vipImage;

  /**
   * With zoneText, these are the last two constructor arguments; passing one view too few fails to
   * compile, but swapping these two TextViews compiles and crosses their fields.
   */
  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView zoneText;

  /**
   * Parameter order is the contract with subclasses and differs from field order; many
   * neighbouring arguments share a type (ImageView, LinearLayout, RecyclerView, TextView), so a
   * misordered call still compiles and binds views to the wrong fields.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, RelativeLayout bottomLayout, LinearLayout contentLayout,
      ImageView avatarImage, FrameLayout footerLayout, ImageView logoImage, ImageView messageImage,
      ImageView orderImage, ImageViewHead avatarHead, ImageView settingsImage,
      ImageView waitPayImage, ImageView waitReceiveImage, ImageView waitReviewImage,
      ImageView waitShipImage, TextView afterSaleText, LinearLayout couponLayout,
      LinearLayout favoriteLayout, LinearLayout historyLayout, RelativeLayout headerLayout,
      LinearLayout infoLayout, LinearLayout orderLayout, LinearLayout serviceLayout,
      TextView balanceText, TextView cityText, RecyclerView bannerRecyclerView,
      RecyclerView serviceRecyclerView, RecyclerView toolRecyclerView,
      RecyclerView shortcutRecyclerView, FrameLayout badgeLayout, RelativeLayout memberLayout,
      RelativeLayout topLayout, ImageView vipImage, LinearLayout walletLayout,
      NestedScrollView scrollView, SelvaNoTopTitleView topTitleView, TextView collectText,
      TextView emailText, TextView fansText, TextView followText, TextView likeText,
      TextView nameText, TextView orderCountText, TextView noticeMoreText,
      TextView noticeTitleText, TextView phoneText, TextView pointsText, TextView titleTextView,
      TextView waitPayText, TextView waitReceiveText, TextView waitReviewText,
      TextView waitShipText, TextBannerView noticeBannerView, TextView versionText,
      TextView zoneText) {
    // Must come first, as Java requires; ViewDataBinding keeps the binding component and root
    // view, and _localFieldCount tells it how many observed variables to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments run in parameter order rather than declaration order; each final field must be
    // assigned exactly once here or the class will not compile, while customerServiceBean is left
    // out on purpose of this rule since it is not final.
    this.addressText = addressText;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.footerLayout = footerLayout;
    this.logoImage = logoImage;
    this.messageImage = messageImage;
    this.orderImage = orderImage;
    this.avatarHead = avatarHead;
    this.settingsImage = settingsImage;
    this.waitPayImage = waitPayImage;
    this.waitReceiveImage = waitReceiveImage;
    this.waitReviewImage = waitReviewImage;
    this.waitShipImage = waitShipImage;
    this.afterSaleText = afterSaleText;
    this.couponLayout = couponLayout;
    this.favoriteLayout = favoriteLayout;
    this.historyLayout = historyLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.orderLayout = orderLayout;
    this.serviceLayout = serviceLayout;
    this.balanceText = balanceText;
    this.cityText = cityText;
    this.bannerRecyclerView = bannerRecyclerView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.toolRecyclerView = toolRecyclerView;
    this.shortcutRecyclerView = shortcutRecyclerView;
    this.badgeLayout = badgeLayout;
    this.memberLayout = memberLayout;
    this.topLayout = topLayout;
    this.vipImage = vipImage;
    this.walletLayout = walletLayout;
    this.scrollView = scrollView;
    this.topTitleView = topTitleView;
    this.collectText = collectText;
    this.emailText = emailText;
    this.fansText = fansText;
    this.followText = followText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.orderCountText = orderCountText;
    this.noticeMoreText = noticeMoreText;
    this.noticeTitleText = noticeTitleText;
    this.phoneText = phoneText;
    this.pointsText = pointsText;
    this.titleTextView = titleTextView;
    this.waitPayText = waitPayText;
    this.waitReceiveText = waitReceiveText;
    this.waitReviewText = waitReviewText;
    this.waitShipText = waitShipText;
    this.noticeBannerView = noticeBannerView;
    this.versionText = versionText;
    this.zoneText = zoneText;
  }
}
