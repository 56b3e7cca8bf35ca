/*
 * Implements ViewBinding over a FrameLayout root; getRoot hands back the private root field as
 * stored.
 */
package com.selvano.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragFansListBinding implements ViewBinding {
  private FrameLayout root;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
