/*
 * Binds the list view found under the given root into the activity's rvOpenAd field when
 * constructed, and clears that field on unbind.
 */
package com.selvano.android.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class OpenAdManagerActivity_ViewBinding implements Unbinder {
  private OpenAdManagerActivity activity;

  @UiThread
  public OpenAdManagerActivity_ViewBinding(OpenAdManagerActivity target, View source) {
    this.activity = target;

    target.rvOpenAd = Utils.findRequiredViewAsType(source, R.id.rvOpenAd, "field 'rvOpenAd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenAdManagerActivity target = this.activity;
    // A second unbind fails fast, because the first call has already nulled the activity
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.rvOpenAd = null;
  }
}
