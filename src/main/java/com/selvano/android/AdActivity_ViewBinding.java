/*
 * Binds the ad screen's four views into AdActivity's fields and routes clicks on the skip button
 * and the click-through area to onBtnClick. The click listeners are debouncing ones, so rapid
 * repeated taps are filtered. References to both clickable views are kept so unbind can detach
 * their listeners later. unbind can run only once.
 */
package com.selvano.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendevex.artplayer.VideoView;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View viewClickAd;

  private View viewSkip;

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object is cast into the field and also receives
    // the listener.
    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onBtnClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.customVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'customVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_ad, "field 'llClickAd' and method 'onBtnClick'");
    target.llClickAd = Utils.castView(view, R.id.ll_click_ad, "field 'llClickAd'", LinearLayout.class);
    viewClickAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvSkip = null;
    target.customVideoView = null;
    target.llClickAd = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewClickAd.setOnClickListener(null);
    viewClickAd = null;
  }
}
