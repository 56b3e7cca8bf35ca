/*
 * Wraps a layout whose root view is itself a TitleBar. The bind method rejects null, casts the
 * view, and then uses that same object both as the root and as the public titleBar field.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvano.android.zfriendsycircle.widgets.TitleBar;

public final class LayoutMainTitlebarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar titleBar;

  private LayoutMainTitlebarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTitlebarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title bar, so no child lookup takes place; a root that is not a TitleBar
    // fails here with ClassCastException.
    TitleBar titleBar = (TitleBar) rootView;

    return new LayoutMainTitlebarBinding((TitleBar) rootView, titleBar);
  }
}
