package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One entry of the company menu on the workbench: an icon and a title.
 */
public class WareHouseMenuFloatItemEntity implements Serializable {
    /** drawable of the icon */
    private int img;
    private String title;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WareHouseMenuFloatItemEntity() {
    }

    public WareHouseMenuFloatItemEntity(int img, String title) {
        this.img = img;
        this.title = title;
    }

    /** shows the new-function tip */
    private boolean showNewTip;
    /** shows the to-improve tip */
    private boolean showImprove;
    /** a nursery has no position yet */
    private boolean showNoLocation;
    /** the company editor should point at the main trees */
    private boolean showRedTip;

    public boolean isShowNewTip() {
        return showNewTip;
    }

    public void setShowNewTip(boolean showNewTip) {
        this.showNewTip = showNewTip;
    }

    public boolean isShowImprove() {
        return showImprove;
    }

    public void setShowImprove(boolean showImprove) {
        this.showImprove = showImprove;
    }

    public boolean isShowNoLocation() {
        return showNoLocation;
    }

    public void setShowNoLocation(boolean showNoLocation) {
        this.showNoLocation = showNoLocation;
    }

    public boolean isShowRedTip() {
        return showRedTip;
    }

    public void setShowRedTip(boolean showRedTip) {
        this.showRedTip = showRedTip;
    }
}
