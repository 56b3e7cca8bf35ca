/*
 * Binds the video view and the pinch-zoom image view found under the root into the activity's
 * fields, and nulls both fields on unbind.
 */
package com.selvano.android.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.photo.PinchImageView;

import org.zendevex.artplayer.VideoView;

public class OpenAdPreviewActivity_ViewBinding implements Unbinder {
  private OpenAdPreviewActivity target;

  @UiThread
  public OpenAdPreviewActivity_ViewBinding(OpenAdPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type;
    // the message names the field.
    target.customVideoView = Utils.findRequiredViewAsType(source, R.id.customVideoView, "field 'customVideoView'", VideoView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", PinchImageView.class);
  }

  @Override
  public void unbind() {
    OpenAdPreviewActivity target = this.target;
    // Unbind works once only; a second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customVideoView = null;
    target.imageView = null;
  }
}
