/*
 * Declares the title view and the TipResponse variable for the explanation screen's data binding.
 * The constructor forwards the setup to ViewDataBinding and keeps the title view; setTip is
 * abstract, and the subclass stores the tip in mTip.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.popwind.bean.TipResponse;

public abstract class ActivityGetMoneyExplainBinding extends ViewDataBinding {
  @NonNull
  public final SelvaNoTopTitleView titleView;

  protected TipResponse mTip;

  protected ActivityGetMoneyExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelvaNoTopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTip(@Nullable TipResponse tip);
}
