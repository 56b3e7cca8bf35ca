/*
 * Serializable pair of counts, a total and the part of it that is floating. Both are set in the
 * constructor and can be changed one at a time. Nothing checks that floatCount stays within
 * totalCount.
 */
package com.selvano.android.mytreewarehouse.event;

import java.io.Serializable;

public class TabFloatRedEntity implements Serializable{
    public TabFloatRedEntity(int totalCount, int floatCount) {
        this.totalCount = totalCount;
        this.floatCount = floatCount;
    }

    /**
     * Package-private, so code in the same package can read or write these fields without the
     * accessors.
     */
    int totalCount;  //所有物数量
    int floatCount;   //浮动中的物数量

    public int getFloatCount() {
        return floatCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setFloatCount(int floatCount) {
        this.floatCount = floatCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
