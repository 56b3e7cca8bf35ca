/*
 * Holds typed references to the views of a page whose root is a LinearLayout, plus a nested title
 * bar binding. The static bind method resolves fourteen required views by resource ID beneath the
 * root and reuses the root as bodyLayout. It wraps the title bar view in its own
 * LayoutMainTitlebarBinding before calling the private constructor. Because that constructor is
 * private and bind either returns a full instance or throws, every instance carries every
 * reference. A missing view aborts binding with an exception naming that view's resource.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentFriendsCirclePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final SuperRecyclerView friendsList;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Holds the result of LayoutMainTitlebarBinding.bind on the view found under R.id.title_bar, not
   * that view itself.
   */
  @NonNull
  public final LayoutMainTitlebarBinding titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircularProgressBar progressBar;

  private FragmentFriendsCirclePagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull Button sendButton,
      @NonNull EditText contentInput, @NonNull ImageView attachIcon,
      @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout footerLayout,
      @NonNull ViewSwitcher viewSwitcher, @NonNull SuperRecyclerView friendsList,
      @NonNull RelativeLayout emptyLayout, @NonNull LinearLayout bodyLayout,
      @NonNull LayoutMainTitlebarBinding titleBar, @NonNull TextView emptyText,
      @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull CircularProgressBar progressBar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.sendButton = sendButton;
    this.contentInput = contentInput;
    this.attachIcon = attachIcon;
    this.toolbarLayout = toolbarLayout;
    this.footerLayout = footerLayout;
    this.viewSwitcher = viewSwitcher;
    this.friendsList = friendsList;
    this.emptyLayout = emptyLayout;
    this.bodyLayout = bodyLayout;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the views below rootView are searched, so each ID must belong to a descendant of the
   * root. If rootView is not a LinearLayout, the casts before construction throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentFriendsCirclePagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block on the first null skips every later lookup. At that point id
    // still holds the ID that was not found, and the error path below reads it.
    missingId: {
      id = R.id.bodyLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_fri;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.attach_icon;
      ImageView attachIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout_07a4;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Reusing the root needs no lookup and leaves id unchanged; only the cast can fail here.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      // Only the bare view is looked up here; it is converted into a binding on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutMainTitlebarBinding.bind is not caught here and reaches
      // the caller unchanged, bypassing the missing-ID message.
      LayoutMainTitlebarBinding binding_titleBar = LayoutMainTitlebarBinding.bind(titleBar);

      id = R.id.skip_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.video_progress;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Four LinearLayouts, two
      // RelativeLayouts and three TextViews share types, so a swap would still compile.
      return new FragmentFriendsCirclePagerBinding((LinearLayout) rootView, headerLayout, sendButton,
          contentInput, attachIcon, toolbarLayout, footerLayout, viewSwitcher, friendsList,
          emptyLayout, bodyLayout, binding_titleBar, emptyText, nameText, timeText, progressBar);
    }
    // For example, if no view carries R.id.video_progress, id still holds that value when the
    // block is left, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this is reached; the unchecked exception needs no throws
    // clause at the call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
