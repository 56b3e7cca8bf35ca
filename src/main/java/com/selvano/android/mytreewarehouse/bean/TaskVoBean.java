/*
 * Serializable model of one task entry, with two int ids and eleven string fields covering name,
 * reward, code, status, link, type, times, content and dates, each exposed through a plain getter
 * and setter. Nothing is validated or derived: the ints read 0 and the strings null until set.
 * Date and time values are kept as strings, so any parsing or ordering happens outside this class.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class TaskVoBean implements Serializable {
    /**
     * An int id, so a value that is never set reads as 0, which this class does not tell apart
     * from a real id of 0.
     */
    private int growthId;
    private String name;
    /**
     * reward and rewardContent are independent strings, and nothing here links the two.
     */
    private String reward;
    private String code;
    private int growthConfigId;
    /**
     * status and statusName are separate fields that are not kept in step here; setting one leaves
     * the other unchanged.
     */
    private String status;
    private String url;
    private String growthTypeName;
    private String growthReceiveTime;
    private String statusName;
    private String content;
    private String finishDate;
    private String rewardContent;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public int getGrowthConfigId() {
        return growthConfigId;
    }

    public int getGrowthId() {
        return growthId;
    }

    public String getGrowthReceiveTime() {
        return growthReceiveTime;
    }

    public String getGrowthTypeName() {
        return growthTypeName;
    }

    public String getName() {
        return name;
    }

    public String getReward() {
        return reward;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setGrowthConfigId(int growthConfigId) {
        this.growthConfigId = growthConfigId;
    }

    public void setGrowthId(int growthId) {
        this.growthId = growthId;
    }

    public void setGrowthReceiveTime(String growthReceiveTime) {
        this.growthReceiveTime = growthReceiveTime;
    }

    public void setGrowthTypeName(String growthTypeName) {
        this.growthTypeName = growthTypeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
