/*
 * Response subclass that holds three int task counts and a show_task string as plain fields, with
 * one getter and one setter each. The counts read 0 and show_task reads null until set. No total
 * or flag is derived from them here, so callers combine them as they need.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class ShowGrowthTaskResponse extends Response {
    private int miaoBiTaskCount;
    private int flowTaskCount;
    private int growthscoreTaskCount;
    private String show_task;

    public int getFlowTaskCount() {
        return flowTaskCount;
    }

    public int getGrowthscoreTaskCount() {
        return growthscoreTaskCount;
    }

    public int getMiaoBiTaskCount() {
        return miaoBiTaskCount;
    }

    public String getShow_task() {
        return show_task;
    }

    public void setFlowTaskCount(int flowTaskCount) {
        this.flowTaskCount = flowTaskCount;
    }

    public void setGrowthscoreTaskCount(int growthscoreTaskCount) {
        this.growthscoreTaskCount = growthscoreTaskCount;
    }

    public void setMiaoBiTaskCount(int miaoBiTaskCount) {
        this.miaoBiTaskCount = miaoBiTaskCount;
    }

    public void setShow_task(String show_task) {
        this.show_task = show_task;
    }
}
