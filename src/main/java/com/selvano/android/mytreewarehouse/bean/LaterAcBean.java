/*
 * Holds the user's growth score and to-do list of growth tasks as a Response: a total score, the
 * score this level needs, a level tip, a flag for showing the badge in place of the list, and the
 * list of ItemGrowthBean tasks. The nested GrowthVoListBean names a to-do item by its task key
 * alone.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Growth score and the to-do list of growth tasks.
 */
public class LaterAcBean extends Response {
    /**
     * The total score comes as a String while the score needed for this level is an int, so
     * comparing them takes a parse.
     */
    private String totalGrowthScore;
    private int thisLevelNeedScore;
    private String levelTip;
    /** all badges are earned: the to-do list gives way to the badge */
    private boolean badgeListShow;
    /**
     * Tasks of the to-do list; null until set.
     */
    private List<ItemGrowthBean> growthVoList;

    public String getTotalGrowthScore() {
        return totalGrowthScore;
    }

    public void setTotalGrowthScore(String totalGrowthScore) {
        this.totalGrowthScore = totalGrowthScore;
    }

    public int getThisLevelNeedScore() {
        return thisLevelNeedScore;
    }

    public void setThisLevelNeedScore(int thisLevelNeedScore) {
        this.thisLevelNeedScore = thisLevelNeedScore;
    }

    public String getLevelTip() {
        return levelTip;
    }

    public void setLevelTip(String levelTip) {
        this.levelTip = levelTip;
    }

    public boolean isBadgeListShow() {
        return badgeListShow;
    }

    public void setBadgeListShow(boolean badgeListShow) {
        this.badgeListShow = badgeListShow;
    }

    public List<ItemGrowthBean> getGrowthVoList() {
        return growthVoList;
    }

    public void setGrowthVoList(List<ItemGrowthBean> growthVoList) {
        this.growthVoList = growthVoList;
    }

    /**
     * A to-do item by its task key.
     */
    public static class GrowthVoListBean implements Serializable {
        private String growthTaskKey;

        public String getGrowthTaskKey() {
            return growthTaskKey;
        }

        public void setGrowthTaskKey(String growthTaskKey) {
            this.growthTaskKey = growthTaskKey;
        }
    }
}
