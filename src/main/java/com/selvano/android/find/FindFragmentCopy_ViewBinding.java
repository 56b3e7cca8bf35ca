/*
 * Fills three layout fields of a FindFragmentCopy from its inflated view and clears them again in
 * unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which throws, naming
 * the quoted field, when the id is absent or the view has another type; unbind nulls the fields so
 * the fragment stops holding the views.
 */
package com.selvano.android.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.pulltozoom.IWPullToZoomScrollView;

public class FindFragmentCopy_ViewBinding implements Unbinder {
  private FindFragmentCopy fragmentCopy;

  @UiThread
  public FindFragmentCopy_ViewBinding(FindFragmentCopy fragmentCopy, View view) {
    this.fragmentCopy = fragmentCopy;
    fragmentCopy.mLayoutRoots = Utils.findRequiredViewAsType(view, R.id.root, "field 'mLayoutRoots'", RelativeLayout.class);
    fragmentCopy.mIWPullToZoomScrollView = Utils.findRequiredViewAsType(view, R.id.pull_zoom_view, "field 'mIWPullToZoomScrollView'", IWPullToZoomScrollView.class);
    fragmentCopy.mLayoutTopSearchBar = Utils.findRequiredViewAsType(view, R.id.top_frame_layout, "field 'mLayoutTopSearchBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragmentCopy fragmentCopy = this.fragmentCopy;
    // A second unbind call lands here, because the first one already set the reference to null.
    if (fragmentCopy == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragmentCopy = null;

    fragmentCopy.mLayoutRoots = null;
    fragmentCopy.mIWPullToZoomScrollView = null;
    fragmentCopy.mLayoutTopSearchBar = null;
  }
}
