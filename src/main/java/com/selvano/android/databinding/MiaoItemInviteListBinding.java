/*
 * Wraps a LinearLayout root in a final field set by the private constructor and returns it
 * unchanged from getRoot.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MiaoItemInviteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MiaoItemInviteListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
