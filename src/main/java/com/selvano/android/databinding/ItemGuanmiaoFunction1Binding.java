package com.selvano.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning the RelativeLayout held in its root field as the binding's
 * root view.
 */
public final class ItemGuanmiaoFunction1Binding implements ViewBinding {
  private RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
