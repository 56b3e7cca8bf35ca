// Stand-in for NIM UIKit's LocationProvider (com.netease.nim.uikit), NetEase's chat UI library that
// was never published: the app's map screens, as the kit uses them for location messages.
package com.netease.nim.uikit;

import android.content.Context;

/**
 * Lets the user pick a place to send, and opens a map at a place; the app provides it through
 * NimUIKit.setLocationProvider.
 */
public interface LocationProvider {

    /** Lets the user pick a place; the callback hears it. */
    void requestLocation(Context context, Callback callback);

    void openMap(Context context, double longitude, double latitude, String address);

    /** Hears a place the user picked. */
    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }
}
