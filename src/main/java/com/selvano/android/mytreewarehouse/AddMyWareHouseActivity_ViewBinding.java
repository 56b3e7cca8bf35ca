/*
 * Connects AddMyWareHouseActivity's text views, map frame and map image to views in the inflated
 * layout. It sends taps on the map frame to onMapImageViewClick. Every lookup throws if the id is
 * absent or the view has the wrong type. The map frame is also kept here, so unbind can remove its
 * listener after clearing the activity's fields.
 */
package com.selvano.android.mytreewarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class AddMyWareHouseActivity_ViewBinding implements Unbinder {
  private AddMyWareHouseActivity target;

  /**
   * The only view with a listener in this binding; unbind needs it after target.flMap has been set
   * to null.
   */
  private View flMapView;

  @UiThread
  public AddMyWareHouseActivity_ViewBinding(final AddMyWareHouseActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiaoPuName = Utils.findRequiredViewAsType(source, R.id.tvMiaoPuName, "field 'tvMiaoPuName'", TextView.class);
    target.tvMiaoPuContactName = Utils.findRequiredViewAsType(source, R.id.tvMiaoPuContactName, "field 'tvMiaoPuContactName'", TextView.class);
    target.tvMiaoPuNumber = Utils.findRequiredViewAsType(source, R.id.tvMiaoPuNumber, "field 'tvMiaoPuNumber'", TextView.class);
    target.tvMiaoPuArea = Utils.findRequiredViewAsType(source, R.id.tvMiaoPuArea, "field 'tvMiaoPuArea'", TextView.class);
    target.tvMainProduct = Utils.findRequiredViewAsType(source, R.id.etMainProduct, "field 'tvMainProduct'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, 2131299094, "field 'tvLocation'", TextView.class);
    target.tvLocationBelow = Utils.findRequiredViewAsType(source, R.id.tvLocationBelow, "field 'tvLocationBelow'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Fetched untyped once and then cast, so the field and the click listener share one
    // FrameLayout instance.
    view = Utils.findRequiredView(source, R.id.flMap, "field 'flMap' and method 'onMapImageViewClick'");
    target.flMap = Utils.castView(view, R.id.flMap, "field 'flMap'", FrameLayout.class);
    flMapView = view;
    // The debouncing listener drops repeated quick taps, so a double tap opens the large map once,
    // not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onMapImageViewClick();
			}
		});
    // Bound after the frame, but loadMapImage checks ivMap for null, so its order relative to the
    // activity's init matters only if init runs before binding.
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMyWareHouseActivity target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiaoPuName = null;
    target.tvMiaoPuContactName = null;
    target.tvMiaoPuNumber = null;
    target.tvMiaoPuArea = null;
    target.tvMainProduct = null;
    target.tvLocation = null;
    target.tvLocationBelow = null;
    target.tvAddress = null;
    target.flMap = null;
    target.ivMap = null;

    // Removing the listener drops the reference it captured to the activity.
    flMapView.setOnClickListener(null);
    flMapView = null;
  }
}
