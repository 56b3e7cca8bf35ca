/*
 * Exposes the layout's root ImageView through ViewBinding, with getRoot returning the stored
 * rootView field.
 */
package com.selvano.android.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemTreeDetailsImageBinding implements ViewBinding {
  private ImageView rootView;

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
