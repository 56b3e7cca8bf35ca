/*
 * Wires AddMiaomuNameActivity's views through ButterKnife. It looks up the name and category
 * EditTexts into their fields and sends clicks on the submit view to goSubmit through a debouncing
 * listener. A lookup throws when its id is missing from the layout. unbind nulls both fields and
 * removes the listener, and it throws if called twice.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AddMiaomuNameActivity_ViewBinding implements Unbinder {
  private AddMiaomuNameActivity target;

  /**
   * Held only so that unbind can remove the click listener from it.
   */
  private View submitView;

  @UiThread
  public AddMiaomuNameActivity_ViewBinding(final AddMiaomuNameActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'goSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    AddMiaomuNameActivity target = this.target;
    // A null target means the bindings are already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etType = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
