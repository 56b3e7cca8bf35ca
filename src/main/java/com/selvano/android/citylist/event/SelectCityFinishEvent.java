/*
 * Carries a finished city selection as four strings: province, region and area ids plus a display
 * name. Each starts as an empty string, so the getters return "" rather than null until a setter
 * runs.
 */
package com.selvano.android.citylist.event;

public class SelectCityFinishEvent {
    private String provinceId = "";
    private String showName = "";
    private String regionId = "";
    private String areaId = "";

    public String getAreaId() {
        return areaId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getShowName() {
        return showName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes so that empty ids stay visible in the output, e.g.
        // provinceId=''.
        return "SelectCityFinishEvent{" +
                "provinceId='" + provinceId + '\'' +
                ", showName='" + showName + '\'' +
                ", regionId='" + regionId + '\'' +
                ", areaId='" + areaId + '\'' +
                '}';
    }
}
