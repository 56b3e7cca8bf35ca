/*
 * Binds the title view of SeedingTipActivity's layout to its mTitle field and clears that field
 * again on unbind.
 */
package com.selvano.android.message.updateMessage;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;

public class SeedingTipActivity_ViewBinding implements Unbinder {
  private SeedingTipActivity target;

  @UiThread
  public SeedingTipActivity_ViewBinding(SeedingTipActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a SelvaNoTopTitleView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", SelvaNoTopTitleView.class);
  }

  @Override
  public void unbind() {
    SeedingTipActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
