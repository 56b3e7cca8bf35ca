package com.selvano.android.locateAndMap;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.selvano.android.MyApplication;

/**
 * Locates the device with Baidu's location client (bd09ll coordinates, with the address) and
 * hands each fix to the {@link LocateCallBack} it was made with. It starts locating when made;
 * owners stop it with stopLocate (or stop) and let it go with release.
 */
public class BaiduLocateClient {

    /** The Baidu client itself, which owners may start and stop again. */
    public LocationClient locationClient;

    private final LocateCallBack callBack;

    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                callBack.onLocateFailed();
            } else {
                callBack.onReceiveLocation(location);
            }
        }
    };

    public BaiduLocateClient(LocateCallBack callBack) {
        this.callBack = callBack;
        locationClient = new LocationClient(MyApplication.getAppContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(listener);
        callBack.onLocateStart();
        locationClient.start();
    }

    /**
     * Stops asking for fixes; start locationClient to ask again.
     */
    public void stopLocate() {
        locationClient.stop();
    }

    /** Same as stopLocate. */
    public void stop() {
        stopLocate();
    }

    /**
     * Stops locating and lets go of the callback.
     */
    public void release() {
        locationClient.unRegisterLocationListener(listener);
        locationClient.stop();
    }
}
