/*
 * Binds a layout whose root is a LinearLayout to typed fields, one per view with an id, so callers
 * reach each view without further lookups. bind is the only way to build an instance: it looks up
 * twenty-three child views by resource id in a fixed order, reuses the root itself as
 * rootContainer, and passes everything to the private constructor. The first lookup that returns
 * null stops the sequence, and the method throws with that view's resource name. Once built, every
 * field is final and fixed to the views found at bind time.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selvano.android.widget.flowlayout.HistoryFlowListView;
import com.selvano.android.R;
public final class AppBarSearchTreeMain1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object here and to rootContainer, so the
   * two fields always refer to one view.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final LinearLayout headerLayout;

  public final CoordinatorLayout content;

  public final EditText searchInput;

  public final HistoryFlowListView historyFlowList;

  public final ImageView leadingIcon;

  public final ImageButton actionButton;

  public final ImageView clearIcon;

  public final ListView firstListView;

  public final ListView secondListView;

  public final LinearLayout rootContainer;

  public final LinearLayout firstPanel;

  public final LinearLayout secondPanel;

  public final FrameLayout frameContainer;

  public final LinearLayout thirdPanel;

  public final ImageView statusIcon;

  public final TextView titleText;

  public final RelativeLayout firstOverlay;

  public final RelativeLayout secondOverlay;

  public final RecyclerView recyclerView;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so a binding built here never
   * holds a null from a failed lookup; the constructor does no checks of its own.
   */
  private AppBarSearchTreeMain1Binding(LinearLayout rootView,
      AppBarLayout appBar, LinearLayout headerLayout,
      CoordinatorLayout content, EditText searchInput,
      HistoryFlowListView historyFlowList, ImageView leadingIcon,
      ImageButton actionButton, ImageView clearIcon,
      ListView firstListView, ListView secondListView,
      LinearLayout rootContainer, LinearLayout firstPanel,
      LinearLayout secondPanel, FrameLayout frameContainer,
      LinearLayout thirdPanel, ImageView statusIcon, TextView titleText,
      RelativeLayout firstOverlay, RelativeLayout secondOverlay,
      RecyclerView recyclerView, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.content = content;
    this.searchInput = searchInput;
    this.historyFlowList = historyFlowList;
    this.leadingIcon = leadingIcon;
    this.actionButton = actionButton;
    this.clearIcon = clearIcon;
    this.firstListView = firstListView;
    this.secondListView = secondListView;
    this.rootContainer = rootContainer;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.frameContainer = frameContainer;
    this.thirdPanel = thirdPanel;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.firstOverlay = firstOverlay;
    this.secondOverlay = secondOverlay;
    this.recyclerView = recyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
   * before constructing the binding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the inflated root of this layout and is a LinearLayout. Example: if
   * the layout has appBar but no header_layout, the second check breaks out with id set to
   * R.id.header_layout, and the exception names that resource.
   */
  public static AppBarSearchTreeMain1Binding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup so that, after a break, id names exactly the
      // view that failed; swapping the two lines would report the previous view instead.
      id = R.id.appBar;
      // findChildViewById searches the root's child views and their descendants, not the root
      // itself, and its generic result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.history_flow_list;
      HistoryFlowListView historyFlowList = ViewBindings.findChildViewById(rootView, id);
      if (historyFlowList == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.first_list_view;
      ListView firstListView = ViewBindings.findChildViewById(rootView, id);
      if (firstListView == null) {
        break missingId;
      }

      id = R.id.second_list_view;
      ListView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup or null check; if it is not a LinearLayout
      // this cast throws ClassCastException, but only after the ten lookups above have succeeded.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.first_panel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.second_panel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_search;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_overlay;
      RelativeLayout firstOverlay = ViewBindings.findChildViewById(rootView, id);
      if (firstOverlay == null) {
        break missingId;
      }

      id = R.id.second_overlay;
      RelativeLayout secondOverlay = ViewBindings.findChildViewById(rootView, id);
      if (secondOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_view_0c9a;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_label_0f5a;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label_123e;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views; argument order must
      // match the constructor's parameter list, since many neighbouring parameters share a type
      // and a swap would still compile.
      return new AppBarSearchTreeMain1Binding((LinearLayout) rootView, appBar, headerLayout,
          content, searchInput, historyFlowList, leadingIcon, actionButton, clearIcon,
          firstListView, secondListView, rootContainer, firstPanel, secondPanel, frameContainer,
          thirdPanel, statusIcon, titleText, firstOverlay, secondOverlay, recyclerView,
          firstLabel, secondLabel, thirdLabel, fourthLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing layout view as that exception type
    // at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
