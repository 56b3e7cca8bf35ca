package com.selvano.android.zfriendsycircle.utils;

import android.content.Context;
import android.os.Looper;

import com.selvano.android.base.CommLocHelper;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * Finds where the phone is, once, with the Tencent location SDK. The place found is kept in
 * CommLocHelper and handed to the caller's callback.
 */
public class BaiduMapUtils {

    private static BaiduMapUtils instance;

    public static synchronized BaiduMapUtils getInstance() {
        if (instance == null) {
            instance = new BaiduMapUtils();
        }
        return instance;
    }

    /**
     * Told once when a location was found.
     */
    public interface TencentCallBack {
        void onLocationResult(TencentLocation location);
    }

    /**
     * Asks for the current location at the level of a street address.
     */
    public void requestLocation(Context context, TencentCallBack callBack) {
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
                .setAllowGPS(true);
        TencentLocationManager.getInstance(context.getApplicationContext())
                .requestSingleFreshLocation(request, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation location, int error, String reason) {
                        if (error == TencentLocation.ERROR_OK && location != null) {
                            keep(location);
                            if (callBack != null) {
                                callBack.onLocationResult(location);
                            }
                        }
                    }

                    @Override
                    public void onStatusUpdate(String name, int status, String desc) {
                    }
                }, Looper.getMainLooper());
    }

    /**
     * Same as requestLocation; a null callback only refreshes CommLocHelper.
     */
    public void startLocation(Context context, TencentCallBack callBack) {
        requestLocation(context, callBack);
    }

    private static void keep(TencentLocation location) {
        CommLocHelper helper = CommLocHelper.getInstance();
        helper.latitude = location.getLatitude();
        helper.longitude = location.getLongitude();
        helper.setProvince(location.getProvince());
        helper.setCity(location.getCity());
        helper.setDistrict(location.getDistrict());
        helper.setStreet(location.getStreet());
        helper.setAddress(location.getAddress());
    }
}
