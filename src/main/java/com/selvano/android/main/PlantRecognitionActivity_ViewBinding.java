/*
 * Binds the surface view and routes clicks from the take-photo, gallery and close buttons to the
 * activity's onBtnClick. Each button is kept in a field so unbind can detach its listener.
 * DebouncingOnClickListener ignores clicks that arrive in quick succession, which adds to the
 * resultPending guard against a double capture.
 */
package com.selvano.android.main;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class PlantRecognitionActivity_ViewBinding implements Unbinder {
  private PlantRecognitionActivity target;

  private View viewTakePhoto;

  private View viewGallery;

  private View viewClose;

  @UiThread
  public PlantRecognitionActivity_ViewBinding(final PlantRecognitionActivity target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceView, "field 'mSurfaceView'", SurfaceView.class);
    // findRequiredView throws if the button is missing from the layout; the message names
    // onBtnClick.
    view = Utils.findRequiredView(source, R.id.btnTakePhoto, "method 'onBtnClick'");
    viewTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onBtnClick'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onBtnClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlantRecognitionActivity target = this.target;
    // Unbind works once only; a second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // an unbound activity.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
