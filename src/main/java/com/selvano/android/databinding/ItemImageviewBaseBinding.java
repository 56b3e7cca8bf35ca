package com.selvano.android.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning the ImageView held in its root field as the root view.
 */
public final class ItemImageviewBaseBinding implements ViewBinding {
  private ImageView root;

  @Override
  public ImageView getRoot() {
    return root;
  }
}
