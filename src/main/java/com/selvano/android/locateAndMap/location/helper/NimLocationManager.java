/*
 * Wraps the platform LocationManager. startLocation registers one listener on every enabled
 * provider, toNimLocation converts each fix and passes it on, and stopLocation removes that
 * listener from all of them. Updates arrive on the main looper. getLastKnownLocation reads cached
 * fixes without starting anything. When the manager or the permission is missing, or no provider
 * is enabled, startLocation reports an invalid NimLocation at once instead of fixes.
 */
package com.selvano.android.locateAndMap.location.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.selvano.android.locateAndMap.location.model.NimLocation;

import java.util.List;
import java.util.Locale;

/**
 * Locates the device through the platform's location service (network and GPS) and tells its
 * listener each fix as a {@link NimLocation}, with the address the geocoder finds for it. Without
 * the location permission or any provider the listener hears an invalid location.
 */
public class NimLocationManager {

    /**
     * Hears each fix, or an invalid location when none can be had.
     */
    public interface NimLocationListener {
        void onLocationChanged(NimLocation location);
    }

    /**
     * Minimum time between updates per provider. The distance threshold passed with it is zero, so
     * distance moved never holds updates back.
     */
    private static final long MIN_TIME_MS = 5000;

    private final Context context;
    private final NimLocationListener listener;
    private final LocationManager locationManager;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            listener.onLocationChanged(toNimLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public NimLocationManager(Context context, NimLocationListener listener) {
        // Keeps the application context, so holding this object does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest fix any provider still holds, or null.
     */
    public Location getLastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Picks the newest fix by its time. A network fix from time 1000 and a GPS fix
                // from 2000 yield the GPS one, whatever the provider order.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without permission the result is null, the same as when no provider holds a fix.
            return null;
        }
        return best;
    }

    /**
     * Starts asking every enabled provider for fixes.
     */
    public void startLocation() {
        boolean requested = false;
        if (locationManager != null) {
            try {
                for (String provider : locationManager.getProviders(true)) {
                    // The same listener goes on each provider, so the single removeUpdates call in
                    // stopLocation clears them all.
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0, platformListener, Looper.getMainLooper());
                    requested = true;
                }
            } catch (SecurityException e) {
                requested = false;
            }
        }
        // Also reached when getProviders returns an empty list, so a device with every provider
        // off hears the invalid location.
        if (!requested) {
            listener.onLocationChanged(new NimLocation());
        }
    }

    /**
     * Stops asking for fixes.
     */
    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(platformListener);
        }
    }

    private NimLocation toNimLocation(Location location) {
        if (location == null) {
            return new NimLocation();
        }
        NimLocation nimLocation = new NimLocation(location.getLatitude(), location.getLongitude());
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // Uses only the first address line, and only when the geocoder returns at least one;
            // otherwise the address stays null.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                nimLocation.setAddress(addresses.get(0).getAddressLine(0));
            }
        } catch (Exception e) {
            // A geocoder failure keeps the coordinates and leaves the location valid, just without
            // an address.
            nimLocation.setAddress(null);
        }
        return nimLocation;
    }
}
