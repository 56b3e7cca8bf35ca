/*
 * Binds MainMessageActivity's lisview field to the required ListView with id lisview inside
 * source. unbind nulls that field; because target is cleared on the first call, a second unbind
 * throws IllegalStateException.
 */
package com.selvano.android.message.mainMessage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class MainMessageActivity_ViewBinding implements Unbinder {
  private MainMessageActivity target;

  @UiThread
  public MainMessageActivity_ViewBinding(MainMessageActivity target, View source) {
    this.target = target;

    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", ListView.class);
  }

  @Override
  public void unbind() {
    MainMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lisview = null;
  }
}
