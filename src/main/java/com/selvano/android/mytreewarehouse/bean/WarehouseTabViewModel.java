/*
 * Pairs a status name with a count for one warehouse tab, and offers five static Chinese status
 * labels. The constructor stores both values, but only statusName has a getter and setter.
 */
package com.selvano.android.mytreewarehouse.bean;

public class WarehouseTabViewModel {

    private String statusName;
    private int count;

    public static  String nurseryStatus = "苗圃";
    public static  String displayingStatus = "展示中";
    public static  String unpublishedStatus = "未公开";
    public static  String rejectedStatus = "不通过";
    public static  String complainedStatus = "被投诉";

    public WarehouseTabViewModel(String statusName, int count) {
        this.statusName = statusName;
        this.count = count;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
