/*
 * Implements ViewBinding over a LinearLayout root; getRoot hands back whatever the private root
 * field holds.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FgTotalTreeBinding implements ViewBinding {
  private LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
