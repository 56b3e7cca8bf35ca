package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** A view binding for the FragmentPwdLogin XML. */
public final class FragmentPwdLoginBinding implements ViewBinding {
  private LinearLayout rootView;

  /**
   * Returns the rootView field unchanged; nothing in this class sets it.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
