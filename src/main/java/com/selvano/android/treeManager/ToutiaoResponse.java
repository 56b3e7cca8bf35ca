/*
 * Holds a reply with a list of ToutiaoItem entries, an int isView flag and a page URL. Fields are
 * filled either all at once through the three-argument constructor or one by one through setters
 * after the empty constructor.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;

public class ToutiaoResponse extends Response {
    private String goPageUrl;

    /**
     * The list is stored and returned by reference, so callers of the getter and setter share one
     * ArrayList instance.
     */
    private ArrayList<ToutiaoItem> infoList;
    private int isView;

    public ToutiaoResponse(ArrayList<ToutiaoItem> infoList, int isView, String goPageUrl) {
        this.infoList = infoList;
        this.isView = isView;
        this.goPageUrl = goPageUrl;
    }

    public ToutiaoResponse() {
    }

    public String getGoPageUrl() {
        return this.goPageUrl;
    }

    public ArrayList<ToutiaoItem> getInfoList() {
        return this.infoList;
    }

    public int getIsView() {
        return this.isView;
    }

    public void setGoPageUrl(String str) {
        this.goPageUrl = str;
    }

    public void setInfoList(ArrayList<ToutiaoItem> arrayList) {
        this.infoList = arrayList;
    }

    public void setIsView(int i) {
        this.isView = i;
    }
}
