// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location), which is not
// served: the request settings of a LocationClient.
package com.baidu.location;

/**
 * Request settings. The stand-in client has no positioning hardware to apply them to and only
 * keeps them.
 */
public class LocationClientOption {

    private String coorType;
    private int scanSpan;
    private boolean isNeedAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Milliseconds between fixes; 0 asks for a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }
}
