/*
 * Binds the zoom holder's single image field to its view and clears it in unbind(). The lookup
 * throws if the id is missing or the view is not an ImageView.
 */
package com.selvano.android.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class FindFragmentCopy$ViewHolderZoom_ViewBinding implements Unbinder {
  private FindFragmentCopy.ViewHolderZoom target;

  @UiThread
  public FindFragmentCopy$ViewHolderZoom_ViewBinding(FindFragmentCopy.ViewHolderZoom target,
      View source) {
    this.target = target;

    target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.image_zoom_view, "field 'zoomImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragmentCopy.ViewHolderZoom target = this.target;
    // unbind() may run once; afterwards target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoomImageView = null;
  }
}
