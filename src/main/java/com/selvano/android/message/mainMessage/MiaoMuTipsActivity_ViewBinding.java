/*
 * Binds MiaoMuTipsActivity's lisview using the app's id and mTitle using the id from the imported
 * butterknife.R. findRequiredViewAsType throws if either view is missing or has the wrong type.
 * unbind nulls both fields, and calling it twice throws IllegalStateException.
 */
package com.selvano.android.message.mainMessage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;

public class MiaoMuTipsActivity_ViewBinding implements Unbinder {
  private MiaoMuTipsActivity target;

  @UiThread
  public MiaoMuTipsActivity_ViewBinding(MiaoMuTipsActivity target, View source) {
    this.target = target;

    target.lisview = Utils.findRequiredViewAsType(source, com.selvano.android.R.id.lisview, "field 'lisview'", ListView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", SelvaNoTopTitleView.class);
  }

  @Override
  public void unbind() {
    MiaoMuTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lisview = null;
    target.mTitle = null;
  }
}
