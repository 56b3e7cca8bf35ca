/*
 * Binds tvFinish on top of the ListActivity bindings and sends its clicks to onFinishClick through
 * a debouncing listener; unbind clears the field and the listener, then the parent bindings.
 */
package com.selvano.android.mytreewarehouse.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.zfriendsycircle.activity.ListActivity_ViewBinding;

public class UndifendTreeSpecificationActivity_ViewBinding extends ListActivity_ViewBinding {
  private UndifendTreeSpecificationActivity target2;

  private View finishButton;

  @UiThread
  public UndifendTreeSpecificationActivity_ViewBinding(final UndifendTreeSpecificationActivity target, View source) {
    super(target, source);
    this.target2 = target;

    View finishView;
    // findRequiredView throws if the layout has no tvFinish, and castView checks that the view is
    // a TextView.
    target.tvFinish = Utils.castView(finishView = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onFinishClick'"), R.id.tvFinish, "field 'tvFinish'", TextView.class);
    finishButton = finishView;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not run onFinishClick twice.
    finishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    UndifendTreeSpecificationActivity target = this.target2;
    // A null target2 means the bindings were already released, so a second unbind fails here
    // before touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target.tvFinish = null;

    finishButton.setOnClickListener(null);
    finishButton = null;

    super.unbind();
  }
}
