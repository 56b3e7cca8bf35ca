package com.selvano.android;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binder for WelcomeActivity. unbind clears the view field, and calling it a second time throws
 * IllegalStateException.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no iv_splash_ad ImageView.
    target.mIvSplashAd = Utils.findRequiredViewAsType(source, R.id.iv_splash_ad, "field 'mIvSplashAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSplashAd = null;
  }
}
