/*
 * Implements ViewBinding with a RelativeLayout root type; getRoot returns the private root field
 * directly without any lookup.
 */
package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FotterViewBrowserOpenVipBinding implements ViewBinding {
  private RelativeLayout root;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
