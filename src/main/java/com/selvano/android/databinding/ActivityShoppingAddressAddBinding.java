/*
 * Declares a data-binding base holding three edit fields, three container layouts, a toggle
 * switch, a title view and a text view as final non-null fields. A generated subclass looks up the
 * views and passes them to the protected constructor. That constructor first hands the binding
 * component, root and observed field count to ViewDataBinding, then stores each view.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivityShoppingAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final EditText editThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final SwitchButton switchDefault;

  @NonNull
  public final SelvaNoTopTitleView titleView;

  @NonNull
  public final TextView textSave;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation in this
   * document passes zero.
   */
  protected ActivityShoppingAddressAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editFirst, EditText editSecond, EditText editThird,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      SwitchButton switchDefault, SelvaNoTopTitleView titleView, TextView textSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.switchDefault = switchDefault;
    this.titleView = titleView;
    this.textSave = textSave;
  }
}
