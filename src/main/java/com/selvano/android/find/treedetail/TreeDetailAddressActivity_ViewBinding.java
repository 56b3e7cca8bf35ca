/*
 * Wires TreeDetailAddressActivity's annotated fields and click handlers to views found under a
 * given root view, and undoes that on unbind. The constructor looks up each view by id, failing if
 * one is missing or of the wrong type, and installs debouncing listeners on the map image and dial
 * views. It keeps those two views so unbind can detach their listeners and null every bound field.
 * A single instance can be unbound only once.
 */
package com.selvano.android.find.treedetail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class TreeDetailAddressActivity_ViewBinding implements Unbinder {
    private TreeDetailAddressActivity target;

    /**
     * Held only so unbind can remove their listeners; the dial view has no matching field in the
     * activity.
     */
    private View dialView;
    private View mapView;

    @UiThread
    public TreeDetailAddressActivity_ViewBinding(final TreeDetailAddressActivity target, View source) {
        this.target = target;

        target.tvTreeHouseName = Utils.findRequiredViewAsType(source, R.id.tvTreeHouseName, "field 'tvTreeHouseName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", TextView.class);
        target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
        target.tvLocationBelow = Utils.findRequiredViewAsType(source, R.id.tvLocationBelow, "field 'tvLocationBelow'", TextView.class);
        target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
        // ivMap is both a bound field and a click target, so it is found once as a plain view and
        // then cast for the field.
        mapView = Utils.findRequiredView(source, R.id.ivMap, "field 'ivMap' and method 'onMapClick'");
        target.ivMap = Utils.castView(mapView, R.id.ivMap, "field 'ivMap'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts only
        // one map screen.
        mapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMapClick();
            }
        });

        dialView = Utils.findRequiredView(source, R.id.tvDial, "method 'onDialClick'");
        dialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDialClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TreeDetailAddressActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTreeHouseName = null;
        target.tvLocation = null;
        target.tvArea = null;
        target.tvContactName = null;
        target.tvContactNumber = null;
        target.tvDetailAddress = null;
        target.tvLocationBelow = null;
        target.llMap = null;
        target.ivMap = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        mapView.setOnClickListener(null);
        mapView = null;
        dialView.setOnClickListener(null);
        dialView = null;
    }
}
