/*
 * Holds a ViewSwitcher as the root of one layout; the private constructor assigns it once and
 * getRoot returns that same view.
 */
package com.selvano.android.databinding;

import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingSelectBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  private LoadingSelectBinding(@NonNull ViewSwitcher rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

}
