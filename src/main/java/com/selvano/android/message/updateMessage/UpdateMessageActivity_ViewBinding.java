/*
 * Binds UpdateMessageActivity's tvNodata and lisview fields to the views with those ids under
 * source, throwing if either is missing or of another type; unbind nulls both fields.
 */
package com.selvano.android.message.updateMessage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionListView;

public class UpdateMessageActivity_ViewBinding implements Unbinder {
  private UpdateMessageActivity target;

  @UiThread
  public UpdateMessageActivity_ViewBinding(UpdateMessageActivity target, View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", PinnedSectionListView.class);
  }

  @Override
  public void unbind() {
    UpdateMessageActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.lisview = null;
  }
}
