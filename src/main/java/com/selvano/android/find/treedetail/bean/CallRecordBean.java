/*
 * Plain data holder that groups a caller name, a day string, a number string and a full
 * TreeDetailResponse. Because it is Serializable, serializing it also serializes tree_detail,
 * which fails at runtime unless TreeDetailResponse is serializable as well.
 */
package com.selvano.android.find.treedetail.bean;

import java.io.Serializable;

/**
 * 拨打电话的苗木详情记录
 */
public class CallRecordBean implements Serializable{

    private String call_name;
    private String day_time;
    private String sky_num;
    /**
     * The whole detail object is kept here, not just an id, so this record carries its own copy of
     * the tree data.
     */
    private TreeDetailResponse tree_detail;


    public String getCall_name() {
        return call_name;
    }

    public void setCall_name(String call_name) {
        this.call_name = call_name;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getSky_num() {
        return sky_num;
    }

    public void setSky_num(String sky_num) {
        this.sky_num = sky_num;
    }

    public TreeDetailResponse getTree_detail() {
        return tree_detail;
    }

    public void setTree_detail(TreeDetailResponse tree_detail) {
        this.tree_detail = tree_detail;
    }
}
