/*
 * Holds typed references to eighteen views inside a RelativeLayout-rooted layout; the constructor
 * is private, so instances come only from the static bind method. bind walks the ids in a fixed
 * order with ViewBindings.findChildViewById, stops at the first missing view and throws a
 * NullPointerException naming it. Otherwise it hands all eighteen views and the cast root to the
 * constructor. Every field is final, so a binding describes one root's hierarchy as it was found
 * at bind time.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * No inflate method is offered, so the caller inflates the layout and passes its root to bind.
 */
public final class TreeProductsFragmentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with id btnBatchDel.
   */
  @NonNull
  public final Button firstButton;

  /**
   * Bound to the view with id btnBatchNoOpen.
   */
  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A third-party SwitchButton widget, found by id in the same way as the framework widgets.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Refers to the stub object; after the stub is inflated the framework takes it out of the
   * hierarchy, and this reference keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so each argument has already passed bind's null check; the body only assigns
   * references.
   */
  private TreeProductsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull CheckBox checkBox, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout midLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout overlayLayout, @NonNull LinearLayout footerLayout,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SwitchButton switchButton, @NonNull ViewStub viewStub, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView stockText,
      @NonNull TextView countText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.topLayout = topLayout;
    this.midLayout = midLayout;
    this.bottomLayout = bottomLayout;
    this.overlayLayout = overlayLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchButton = switchButton;
    this.viewStub = viewStub;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.countText = countText;
    this.statusText = statusText;
  }

  /**
   * Returns the RelativeLayout root with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the RelativeLayout root of this layout; lookups search beneath it, and
   * a null result means the id is absent.
   */
  @NonNull
  public static TreeProductsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only the first gap is reported. If switch_button is absent, lookups stop there and the
    // message names switch_button, and a later missing view_stub_0eb3 stays unreported until the
    // first is restored.
    missingId: {
      id = R.id.btnBatchDel;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btnBatchNoOpen;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.top_layout_07d4;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mid_layout;
      LinearLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout_0842;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_0958;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.view_stub_0eb3;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.title_text_107f;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stock_text_119a;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast comes after all eighteen lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new TreeProductsFragmentBinding((RelativeLayout) rootView, firstButton, secondButton,
          checkBox, topLayout, midLayout, bottomLayout, overlayLayout, footerLayout, recyclerView,
          refreshLayout, switchButton, viewStub, titleText, subtitleText, priceText, stockText,
          countText, statusText);
    }
    // Converts the id left by the break into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
