package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning the LinearLayout stored in its root field as the root view.
 */
public final class ItemMcAlbumBinding implements ViewBinding {
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
