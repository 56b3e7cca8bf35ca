/*
 * Exposes the layout's root TextView through ViewBinding, with getRoot returning the stored
 * rootView field.
 */
package com.selvano.android.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTextviewEmptBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
