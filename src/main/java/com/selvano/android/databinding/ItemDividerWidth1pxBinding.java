package com.selvano.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning the plain View stored in its root field.
 */
public final class ItemDividerWidth1pxBinding implements ViewBinding {
  private View root;

  @Override
  public View getRoot() {
    return root;
  }
}
