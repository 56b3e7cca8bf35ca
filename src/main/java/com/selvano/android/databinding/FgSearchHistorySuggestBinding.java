/*
 * Holds typed references to the views of a search screen whose root is a LinearLayout. The static
 * bind method walks the tree under a given root and resolves ten child views by resource ID. It
 * reuses the root itself as bottomLayout, then passes everything to the private constructor.
 * Callers get either a fully populated instance or an exception, never a partly bound one. Every
 * public field is final, so the references cannot change after binding.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.XEditText;

public final class FgSearchHistorySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final XEditText searchInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ListView historyList;

  @NonNull
  public final ListView suggestList;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView, because bind passes the root for both; getRoot() and bottomLayout
   * return one view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  private FgSearchHistorySuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout historyLayout, @NonNull XEditText searchInput,
      @NonNull ImageButton clearButton, @NonNull ListView historyList, @NonNull ListView suggestList,
      @NonNull FrameLayout emptyContainer, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView titleText,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.icon = icon;
    this.historyLayout = historyLayout;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.historyList = historyList;
    this.suggestList = suggestList;
    this.emptyContainer = emptyContainer;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the views below rootView are searched, so each ID must sit on a descendant and not on the
   * root. A root that is not a LinearLayout fails with ClassCastException at the casts further
   * down.
   */
  @NonNull
  public static FgSearchHistorySuggestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Reaching the return skips the error path entirely.
    missingId: {
      id = R.id.back_button;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      XEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.first_list_view;
      ListView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.second_list_view;
      ListView suggestList = ViewBindings.findChildViewById(rootView, id);
      if (suggestList == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and leaves id unchanged. The only risk is
      // the cast, which throws if the root is not a LinearLayout.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.first_label_0f5a;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Four LinearLayouts, two
      // ListViews and two TextViews share types, so a swap would still compile.
      return new FgSearchHistorySuggestBinding((LinearLayout) rootView, icon, historyLayout,
          searchInput, clearButton, historyList, suggestList, emptyContainer, contentLayout,
          bottomLayout, titleText, cancelText);
    }
    // getResourceName turns the integer id into its full resource name for the message. For
    // example, if search_input is absent, id still equals R.id.search_input here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause; no binding object
    // exists when this is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
