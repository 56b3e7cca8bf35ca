/*
 * Binds a layout with a ConstraintLayout root to typed references for its seven child views. The
 * static bind method looks up each child by resource id with ViewBindings.findChildViewById in a
 * fixed order, and only when every lookup finds a view does it pass them all to the private
 * constructor, which stores them in final fields. The first lookup that comes back null stops the
 * search, and that id's resource name goes into a NullPointerException. The view passed to bind
 * must itself be a ConstraintLayout, because it is cast to one and later returned by getRoot.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;

public final class LayoutCreateCompanyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final EditText editInput;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * reference is non-null.
   */
  private LayoutCreateCompanyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCompanyName, @NonNull ImageView imageIcon,
      @NonNull View viewDividerTop, @NonNull View viewDividerBottom, @NonNull TextView textLabel,
      @NonNull TextView textHint, @NonNull EditText editInput) {
    this.rootView = rootView;
    this.editCompanyName = editCompanyName;
    this.imageIcon = imageIcon;
    this.viewDividerTop = viewDividerTop;
    this.viewDividerBottom = viewDividerBottom;
    this.textLabel = textLabel;
    this.textHint = textHint;
    this.editInput = editInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateCompanyInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // with id still naming the failed view; for example, if image_icon is absent the search stops
    // there and the five later ids are never looked up.
    missingId: {
      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      // Even when all seven children are found, this cast throws ClassCastException if the passed
      // root is not a ConstraintLayout.
      return new LayoutCreateCompanyInputBinding((ConstraintLayout) rootView, editCompanyName,
          imageIcon, viewDividerTop, viewDividerBottom, textLabel, textHint, editInput);
    }
    // Reached only through a break; getResourceName turns the numeric id left by the failed lookup
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
