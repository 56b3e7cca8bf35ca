/*
 * Assigns the activity's title view and web view from its layout by id, and clears both references
 * again on unbind.
 */
package com.selvano.android.personal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class VipProActivity_ViewBinding implements Unbinder {
  private VipProActivity target;

  @UiThread
  public VipProActivity_ViewBinding(VipProActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong type raises an error naming the
    // field.
    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mWvPro = Utils.findRequiredViewAsType(source, R.id.wv_pro, "field 'mWvPro'", WebView.class);
  }

  @Override
  public void unbind() {
    VipProActivity target = this.target;
    // A second unbind throws, since the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mWvPro = null;
  }
}
