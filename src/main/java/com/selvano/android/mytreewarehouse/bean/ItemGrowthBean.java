/*
 * Holds one growth task of the workbench to-do list: the ids of the record and task, its level,
 * the page it opens, its code, title, subtitle, a status name and the score it earns. The status
 * name is display text, either a state or the action to take. It is Serializable so one task can
 * be passed on by itself.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One growth task in the workbench to-do list.
 */
public class ItemGrowthBean implements Serializable {
    /**
     * Ids and level are boxed Integers, so they are null until set, and unboxing one into an int
     * then throws NullPointerException.
     */
    private Integer id;
    private Integer growthId;
    private Integer growthLevel;
    /** the page the task opens */
    private String url;
    /** which task */
    private String code;
    private String title;
    private String subtitle;
    /** 去领取, 未开始, 已领取 or the action */
    private String statusName;
    /** score the task earns */
    private String growthScore;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGrowthId() {
        return growthId;
    }

    public void setGrowthId(Integer growthId) {
        this.growthId = growthId;
    }

    public Integer getGrowthLevel() {
        return growthLevel;
    }

    public void setGrowthLevel(Integer growthLevel) {
        this.growthLevel = growthLevel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getGrowthScore() {
        return growthScore;
    }

    public void setGrowthScore(String growthScore) {
        this.growthScore = growthScore;
    }
}
