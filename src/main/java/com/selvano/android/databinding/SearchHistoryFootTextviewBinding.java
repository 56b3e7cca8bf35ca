/*
 * The root here is a TextView rather than a layout, and getRoot returns it typed as TextView; no
 * other views are held.
 */
package com.selvano.android.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchHistoryFootTextviewBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
