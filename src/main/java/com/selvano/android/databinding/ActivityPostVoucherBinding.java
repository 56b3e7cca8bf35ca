/*
 * Declares the abstract data-binding base for the post-voucher layout. It holds final references
 * to a button, a RecyclerView and a SelvaNoTopTitleView, which its subclass supplies through the
 * constructor.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityPostVoucherBinding extends ViewDataBinding {
  public final Button submitBtn;

  public final RecyclerView takePhoto;

  public final SelvaNoTopTitleView topTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass in this package passes 0.
   */
  protected ActivityPostVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitBtn, RecyclerView takePhoto, SelvaNoTopTitleView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitBtn = submitBtn;
    this.takePhoto = takePhoto;
    this.topTitle = topTitle;
  }
}
