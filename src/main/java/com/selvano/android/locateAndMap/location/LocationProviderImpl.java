package com.selvano.android.locateAndMap.location;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.LocationProvider;
import com.selvano.android.locateAndMap.location.activity.LocationAmapActivity;
import com.selvano.android.locateAndMap.location.activity.NavigationAmapActivity;

/**
 * The chat's map: the location action picks a place in LocationAmapActivity, and a location
 * message opens NavigationAmapActivity at its place.
 */
public class LocationProviderImpl implements LocationProvider {

    @Override
    public void requestLocation(Context context, Callback callback) {
        LocationAmapActivity.start(context, callback);
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        Intent intent = new Intent(context, NavigationAmapActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }
}
