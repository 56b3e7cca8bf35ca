/*
 * View binding for activity_address_select. inflate inflates the layout and passes its root to
 * bind. bind finds the select button (id btnSendMessage) and the title view (id title_view_0e88)
 * and builds the binding. If either view is absent, it throws a NullPointerException carrying that
 * view's resource name.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.widget.SelvaNoTopTitleView;

public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  private ActivityAddressSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button selectButton, @NonNull SelvaNoTopTitleView titleView) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, it still holds
    // that view's id for the message below.
    missingId: {
      id = R.id.btnSendMessage;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title_view_0e88;
      SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw.
      return new ActivityAddressSelectBinding((RelativeLayout) rootView, selectButton, titleView);
    }
    // Reached only after a failed lookup. The numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
