package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * A growth task being done: which task, its level and the page it opens.
 */
public class GrowthBean implements Serializable {
    private Integer id;
    private Integer growthId;
    private Integer growthLevel;
    /** the page the task opens */
    private String url;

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
}
