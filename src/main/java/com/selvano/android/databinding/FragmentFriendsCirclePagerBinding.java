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

import com.jc.mycommonbase.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for the friends-circle pager. It includes a nested title-bar binding and treats the
 * root LinearLayout as bodyLayout.
 */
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

  @NonNull
  public final LinearLayout bodyLayout;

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

  @NonNull
  public static FragmentFriendsCirclePagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break out of this block skips the return, and id then holds the failed lookup. Keep each
    // id assignment immediately before its lookup so the error names the right view.
    missingId: {
      id = 2131296537;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296640;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = 2131297172;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = 2131297575;
      ImageView attachIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachIcon == null) {
        break missingId;
      }

      id = 2131298211;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131298212;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298661;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // This id comes from the imported com.jc.mycommonbase R class, not from the app's own
      // resources.
      id = R.id.recyclerView;
      SuperRecyclerView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = 2131299395;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // bodyLayout is the root itself rather than a child, and the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = 2131299929;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound through its own binding class, and that class's bind()
      // applies its own checks for missing views.
      LayoutMainTitlebarBinding binding_titleBar = LayoutMainTitlebarBinding.bind(titleBar);

      id = 2131300064;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131300065;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131300206;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131301857;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentFriendsCirclePagerBinding((LinearLayout) rootView, headerLayout, sendButton,
          contentInput, attachIcon, toolbarLayout, footerLayout, viewSwitcher, friendsList,
          emptyLayout, bodyLayout, binding_titleBar, emptyText, nameText, timeText, progressBar);
    }
    // Resolves the failed id to its resource name for the message, for example "Missing required
    // view with ID: <package>:id/<name>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
