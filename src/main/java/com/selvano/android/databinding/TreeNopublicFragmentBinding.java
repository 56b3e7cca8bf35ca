/*
 * Wraps an inflated layout whose root is a RelativeLayout and holds typed references to fifteen of
 * its descendant views, so callers use fields instead of repeated findViewById calls. Only the
 * static bind method creates instances. It looks each view up by id in a fixed order, then either
 * passes all of them to the private constructor or throws on the first one missing. Every field is
 * final and set once, so a binding reflects one root's hierarchy as it was at bind time.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every public field is non-null once bind returns, because bind builds an instance only after
 * each lookup has succeeded.
 */
public final class TreeNopublicFragmentBinding implements ViewBinding {

  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout midLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * Points at the stub object itself; once the stub is inflated the framework removes it from the
   * hierarchy, so this field then no longer refers to a view on screen.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView summaryText;

  /**
   * Private, so bind is the only path to an instance and every argument is a view that was
   * actually found; it only stores references and does no checks of its own.
   */
  private TreeNopublicFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView imageView, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout midLayout, @NonNull LinearLayout bottomLayout,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout overlayLayout, @NonNull ViewStub viewStub,
      @NonNull TextView titleText, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.midLayout = midLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.overlayLayout = overlayLayout;
    this.viewStub = viewStub;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.summaryText = summaryText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the RelativeLayout root of this layout; children are searched beneath
   * it with ViewBindings.findChildViewById, which returns null for an id it cannot find.
   */
  @NonNull
  public static TreeNopublicFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing id, skipping the
    // constructor and reaching the throw below. Checks run in declaration order, so if both
    // image_view and view_stub are absent, the message names image_view.
    missingId: {
      id = R.id.check_box_01f6;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mid_layout_0756;
      LinearLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_0841;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_095a;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout_095c;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.overlay_layout_0b92;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.title_text_0efd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text_0f47;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root of the wrong class fails
      // here with ClassCastException, while a missing child is reported earlier as a
      // NullPointerException.
      return new TreeNopublicFragmentBinding((RelativeLayout) rootView, checkBox, imageView,
          topLayout, midLayout, bottomLayout, recyclerView, refreshLayout, overlayLayout, viewStub,
          titleText, firstButton, secondButton, labelText, valueText, summaryText);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
