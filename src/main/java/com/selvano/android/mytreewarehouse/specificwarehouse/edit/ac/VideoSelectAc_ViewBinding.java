/*
 * Finds the GridView with id mVideoGridview in the root view and stores it in
 * VideoSelectAc.mVideoGridview. unbind() nulls that field and throws IllegalStateException if it
 * is called a second time.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class VideoSelectAc_ViewBinding implements Unbinder {
  private VideoSelectAc target;

  @UiThread
  public VideoSelectAc_ViewBinding(VideoSelectAc target, View source) {
    this.target = target;

    target.mVideoGridview = Utils.findRequiredViewAsType(source, R.id.mVideoGridview, "field 'mVideoGridview'", GridView.class);
  }

  @Override
  public void unbind() {
    VideoSelectAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoGridview = null;
  }
}
