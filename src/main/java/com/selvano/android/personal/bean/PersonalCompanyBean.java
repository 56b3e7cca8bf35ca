/*
 * Holds one company's name, logo and drawable image together with growth-level text, score figures
 * and a reach flag, as plain properties with no logic, so every getter returns exactly what its
 * setter stored. Being Serializable, the whole object, including the drawable ID, goes through
 * Java serialization as one unit.
 */
package com.selvano.android.personal.bean;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class PersonalCompanyBean implements Serializable {

    @DrawableRes
    private int img;
    private String company_name;
    private String company_logo;
    private String levelTip;

    /**
     * totalGrowthScore is a String while thisLevelNeedScore is an int, so comparing the two
     * requires parsing the String first.
     */
    private String totalGrowthScore;
    private String nextLevelTip;
    private int thisLevelNeedScore;
    private boolean notReach;

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(@DrawableRes int img) {
        this.img = img;
    }

    public String getLevelTip() {
        return levelTip;
    }

    public void setLevelTip(String levelTip) {
        this.levelTip = levelTip;
    }

    public String getNextLevelTip() {
        return nextLevelTip;
    }

    public void setNextLevelTip(String nextLevelTip) {
        this.nextLevelTip = nextLevelTip;
    }

    public int getThisLevelNeedScore() {
        return thisLevelNeedScore;
    }

    public void setThisLevelNeedScore(int thisLevelNeedScore) {
        this.thisLevelNeedScore = thisLevelNeedScore;
    }

    public String getTotalGrowthScore() {
        return totalGrowthScore;
    }

    public void setTotalGrowthScore(String totalGrowthScore) {
        this.totalGrowthScore = totalGrowthScore;
    }

    public boolean isNotReach() {
        return notReach;
    }

    public void setNotReach(boolean notReach) {
        this.notReach = notReach;
    }
}
