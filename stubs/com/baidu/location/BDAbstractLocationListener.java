// Stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location), which is
// not served: the callback a LocationClient hands its fixes to.
package com.baidu.location;

/**
 * Receives the fixes of a {@link LocationClient}.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
