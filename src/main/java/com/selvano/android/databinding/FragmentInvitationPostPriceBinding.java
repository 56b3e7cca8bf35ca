/*
 * Exposes the layout's root LinearLayout through ViewBinding's getRoot and keeps no other view
 * references.
 */
package com.selvano.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class FragmentInvitationPostPriceBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
