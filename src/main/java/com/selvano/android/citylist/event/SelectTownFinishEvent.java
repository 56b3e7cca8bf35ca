/*
 * Carries a finished town selection as a region id, a town id and a display name, each an empty
 * string until its setter is called, with plain getters and setters and no other logic.
 */
package com.selvano.android.citylist.event;

public class SelectTownFinishEvent {
    private String regionId = "";
    private String showName = "";
    private String townId = "";

    public String getRegionId() {
        return regionId;
    }

    public String getShowName() {
        return showName;
    }

    public String getTownId() {
        return townId;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }
}
