/*
 * Base class for the data binding of a layout holding a linear layout, a SelvaNoTopTitleView, a
 * PasswordView and a root RelativeLayout. A subclass looks these views up and hands them in once
 * through the constructor, and the fields are final, so they stay fixed for the life of the
 * binding.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.passwd.PasswordView;

public abstract class ActivityShoppingPayBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final SelvaNoTopTitleView titleView;

  public final PasswordView passwordView;

  public final RelativeLayout rootLayout;

  protected ActivityShoppingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, SelvaNoTopTitleView titleView, PasswordView passwordView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.titleView = titleView;
    this.passwordView = passwordView;
    this.rootLayout = rootLayout;
  }
}
