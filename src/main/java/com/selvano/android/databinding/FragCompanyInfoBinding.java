/*
 * A ViewBinding typed to NestedScrollView; getRoot returns whatever the private root field holds,
 * doing no view search.
 */
package com.selvano.android.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragCompanyInfoBinding implements ViewBinding {
  private NestedScrollView root;

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return root;
  }
}
