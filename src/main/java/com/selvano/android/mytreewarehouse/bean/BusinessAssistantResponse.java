/*
 * Response holding three TaskVoBean lists, for flow, growth score and miaoBi tasks, plus six float
 * counters. The counters cover daily, novice and operation task totals and a to-be-done count for
 * each of those three. Every member is a plain field behind a getter and setter, and none is
 * computed. The counters are floats, so callers that show whole numbers must cast or format them.
 * The lists stay null until set, so callers must check them before iterating.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class BusinessAssistantResponse extends Response {

    /**
     * The totals pair with the to-be-done counters by category: dailyTaskCount with
     * toBeDoneDailyTaskCount, and likewise novice and operation.
     */
    private float dailyTaskCount;
    private List<TaskVoBean> flowTaskVoList;
    private List<TaskVoBean> growthScoreTaskVoList;
    private List<TaskVoBean> miaoBiTaskVoList;
    private float noviceTaskCount;
    private float operationTaskCount;
    private float toBeDoneDailyTaskCount;
    private float toBeDoneNoviceTaskCount;
    private float toBeDoneOperationTaskCount;

    public float getDailyTaskCount() {
        return dailyTaskCount;
    }

    public List<TaskVoBean> getFlowTaskVoList() {
        return flowTaskVoList;
    }

    public List<TaskVoBean> getGrowthScoreTaskVoList() {
        return growthScoreTaskVoList;
    }

    public List<TaskVoBean> getMiaoBiTaskVoList() {
        return miaoBiTaskVoList;
    }

    public float getNoviceTaskCount() {
        return noviceTaskCount;
    }

    public float getOperationTaskCount() {
        return operationTaskCount;
    }

    public float getToBeDoneDailyTaskCount() {
        return toBeDoneDailyTaskCount;
    }

    public float getToBeDoneNoviceTaskCount() {
        return toBeDoneNoviceTaskCount;
    }

    public float getToBeDoneOperationTaskCount() {
        return toBeDoneOperationTaskCount;
    }

    public void setDailyTaskCount(float dailyTaskCount) {
        this.dailyTaskCount = dailyTaskCount;
    }

    public void setFlowTaskVoList(List<TaskVoBean> flowTaskVoList) {
        this.flowTaskVoList = flowTaskVoList;
    }

    public void setGrowthScoreTaskVoList(List<TaskVoBean> growthScoreTaskVoList) {
        this.growthScoreTaskVoList = growthScoreTaskVoList;
    }

    public void setMiaoBiTaskVoList(List<TaskVoBean> miaoBiTaskVoList) {
        this.miaoBiTaskVoList = miaoBiTaskVoList;
    }

    public void setNoviceTaskCount(float noviceTaskCount) {
        this.noviceTaskCount = noviceTaskCount;
    }

    public void setOperationTaskCount(float operationTaskCount) {
        this.operationTaskCount = operationTaskCount;
    }

    public void setToBeDoneDailyTaskCount(float toBeDoneDailyTaskCount) {
        this.toBeDoneDailyTaskCount = toBeDoneDailyTaskCount;
    }

    public void setToBeDoneNoviceTaskCount(float toBeDoneNoviceTaskCount) {
        this.toBeDoneNoviceTaskCount = toBeDoneNoviceTaskCount;
    }

    public void setToBeDoneOperationTaskCount(float toBeDoneOperationTaskCount) {
        this.toBeDoneOperationTaskCount = toBeDoneOperationTaskCount;
    }
}
