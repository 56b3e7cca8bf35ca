/*
 * Callbacks a location client uses to report start, a received fix, or failure.
 */
package com.selvano.android.locateAndMap;

import com.baidu.location.BDLocation;

public interface LocateCallBack {
    public void onLocateStart();
    public void onReceiveLocation(BDLocation location);
    public void onLocateFailed();
}
