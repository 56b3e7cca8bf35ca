/*
 * Response subclass with finished, unfinished and total counts as floats, a percent string and a
 * list of TaskVoBean entries, all plain fields with one getter and one setter each.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class TaskDetailResponse extends Response {
    private float finishedCount;
    private List<TaskVoBean> growthList;
    /**
     * Stored as given; nothing here computes it from finishedCount and totalCount. For example,
     * with 3 of 4 finished and percent never set, getPercent still returns null.
     */
    private String percent;
    private float totalCount;
    private float unfinishedCount;

    public float getFinishedCount() {
        return finishedCount;
    }

    public List<TaskVoBean> getGrowthList() {
        return growthList;
    }

    public String getPercent() {
        return percent;
    }

    public float getTotalCount() {
        return totalCount;
    }

    public float getUnfinishedCount() {
        return unfinishedCount;
    }

    public void setFinishedCount(float finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setGrowthList(List<TaskVoBean> growthList) {
        this.growthList = growthList;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTotalCount(float totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnfinishedCount(float unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
    }
}
