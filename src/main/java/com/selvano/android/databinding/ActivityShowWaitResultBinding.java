/*
 * Base class for a data binding that shows a ResultEntity. It keeps the confirm button, cancel
 * button and title view that a subclass passes in, plus mResult, which the subclass's setResult
 * stores and its rebind later reads.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.wallet.bean.ResultEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityShowWaitResultBinding extends ViewDataBinding {
  /**
   * Read during rebinding; null leaves every bound text without a value.
   */
  protected ResultEntity mResult;

  public final Button confirmButton;

  public final Button cancelButton;

  public final SelvaNoTopTitleView titleView;

  protected ActivityShowWaitResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button cancelButton,
      SelvaNoTopTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind so the texts refresh.
   */
  public abstract void setResult(ResultEntity result);
}
