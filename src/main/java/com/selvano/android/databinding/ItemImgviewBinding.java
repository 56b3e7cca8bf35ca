package com.selvano.android.databinding;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements ViewBinding by returning the Fresco SimpleDraweeView held in its root field as the
 * root view.
 */
public final class ItemImgviewBinding implements ViewBinding {
  private SimpleDraweeView root;

  @Override
  public SimpleDraweeView getRoot() {
    return root;
  }
}
