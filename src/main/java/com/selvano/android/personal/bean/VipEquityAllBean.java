/*
 * Plain holder for one level's data; all values are strings or lists, and nothing here parses or
 * checks them. Getters hand back the stored list objects themselves, so a caller that edits a
 * returned list edits the bean. Any list the server leaves out stays null, so readers must handle
 * null as well as empty.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One VIP level with its card pictures, benefit cells, notes and the packages that buy it.
 */
public class VipEquityAllBean implements Serializable {

    private String vipLevel;
    private String cardUrl;
    private String content;
    /**
     * Cells for this level; the same element type as closeCells, so one cell view can show either
     * list.
     */
    private List<EquityCellsBean> equityCells;
    private List<EquityCellsBean> closeCells;
    /**
     * closeCardUrl, closeNote and closeCells share types with cardUrl, content and equityCells,
     * one for one.
     */
    private String closeCardUrl;
    private String closeNote;
    private String payFroCardUrl;
    /**
     * Kept as raw text; nothing here enforces a date format, so any comparison has to parse it
     * first.
     */
    private String expireDate;
    /**
     * Packages for this level; each VipPackagesBean carries its own level string as well.
     */
    private List<VipPackagesBean> vipPackages;

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<EquityCellsBean> getEquityCells() {
        return equityCells;
    }

    public void setEquityCells(List<EquityCellsBean> equityCells) {
        this.equityCells = equityCells;
    }

    public List<EquityCellsBean> getCloseCells() {
        return closeCells;
    }

    public void setCloseCells(List<EquityCellsBean> closeCells) {
        this.closeCells = closeCells;
    }

    public String getCloseCardUrl() {
        return closeCardUrl;
    }

    public void setCloseCardUrl(String closeCardUrl) {
        this.closeCardUrl = closeCardUrl;
    }

    public String getCloseNote() {
        return closeNote;
    }

    public void setCloseNote(String closeNote) {
        this.closeNote = closeNote;
    }

    public String getPayFroCardUrl() {
        return payFroCardUrl;
    }

    public void setPayFroCardUrl(String payFroCardUrl) {
        this.payFroCardUrl = payFroCardUrl;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public List<VipPackagesBean> getVipPackages() {
        return vipPackages;
    }

    public void setVipPackages(List<VipPackagesBean> vipPackages) {
        this.vipPackages = vipPackages;
    }
}
