/*
 * Carries a promotion video list reply: on top of the base Response fields it holds the counts of
 * showing, ended and total videos plus the items the adapter binds. It has plain getters and
 * setters with no checks, and the list is null until set.
 */
package com.selvano.android.videoPromotion.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class PromotionVideoResponse extends Response {

    private int onCount;
    private int overCount;
    private int totalCount;
    private List<MyAdvVideoListBean> videoList;

    public int getOnCount() {
        return onCount;
    }

    public int getOverCount() {
        return overCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<MyAdvVideoListBean> getVideoList() {
        return videoList;
    }

    public void setOnCount(int onCount) {
        this.onCount = onCount;
    }

    public void setOverCount(int overCount) {
        this.overCount = overCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setVideoList(List<MyAdvVideoListBean> videoList) {
        this.videoList = videoList;
    }

}
