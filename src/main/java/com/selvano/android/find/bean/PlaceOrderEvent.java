/*
 * Event bundling a list position, a TreeDetailResponse and a TreeApperenceAttrBean. The
 * constructor sets all three, and getters only read them back.
 */
package com.selvano.android.find.bean;

import com.selvano.android.find.treedetail.bean.TreeDetailResponse;

public class PlaceOrderEvent {

    /**
     * Fields are package-private and not final, so code in this package can still change them
     * after construction.
     */
    int position;
    TreeDetailResponse detail;
    TreeApperenceAttrBean appearance;

    public PlaceOrderEvent(int position,TreeDetailResponse detail, TreeApperenceAttrBean appearance) {
        this.position = position;
        this.detail = detail;
        this.appearance = appearance;
    }

    public TreeDetailResponse getDetail() {
        return detail;
    }

    public int getPosition() {
        return position;
    }

    public TreeApperenceAttrBean getAppearance() {
        return appearance;
    }
}
