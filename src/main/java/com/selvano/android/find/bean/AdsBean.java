/*
 * Response holding three groups of IndexSliderDetailBean tiles: tile A as a list only, and tiles B
 * and C each as a single bean plus a list.
 */
package com.selvano.android.find.bean;

import com.selvano.android.globaldata.IndexSliderDetailBean;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class AdsBean extends Response {
    private List<IndexSliderDetailBean> tileAList ;
    /**
     * The single tile and the list for the same letter are separate fields; setting one never
     * fills or changes the other.
     */
    private IndexSliderDetailBean tileB;
    private List<IndexSliderDetailBean> tileBList;
    private IndexSliderDetailBean tileC;
    private List<IndexSliderDetailBean> tileCList;
    /**
     * Getters return the stored references as they are, so each is null until its setter runs,
     * since no field has an initial value.
     */
    public List<IndexSliderDetailBean> getTileAList() {
        return tileAList;
    }

    public IndexSliderDetailBean getTileB() {
        return tileB;
    }

    public List<IndexSliderDetailBean> getTileBList() {
        return tileBList;
    }

    public IndexSliderDetailBean getTileC() {
        return tileC;
    }

    public List<IndexSliderDetailBean> getTileCList() {
        return tileCList;
    }

    public void setTileAList(List<IndexSliderDetailBean> tileAList) {
        this.tileAList = tileAList;
    }

    public void setTileB(IndexSliderDetailBean tileB) {
        this.tileB = tileB;
    }

    public void setTileBList(List<IndexSliderDetailBean> tileBList) {
        this.tileBList = tileBList;
    }

    public void setTileC(IndexSliderDetailBean tileC) {
        this.tileC = tileC;
    }

    public void setTileCList(List<IndexSliderDetailBean> tileCList) {
        this.tileCList = tileCList;
    }
}
