/*
 * Holds one decoded server reply as plain fields with a getter and setter pair each: twenty
 * Tip396VM entries, six String values, five boxed Integer counts, three boolean switches and a
 * list of tool sections. Nothing is computed or checked here. Values go in through the setters and
 * come back out unchanged through the getters. The type extends Response, so it can be passed
 * wherever that base type is expected.
 */
package com.selvano.android.treeManager;

import com.selvano.android.mytreewarehouse.bean.SectionV2Entity;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class BenchDataResponse extends Response {
    /**
     * Every Tip396VM field is a reference that stays null until its setter is called, so each
     * getter can return null and callers must check before reading from it.
     */
    private Tip396VM exposures;
    private Tip396VM fans;
    private Tip396VM calls;
    private Tip396VM comments;
    private Tip396VM companyGuarantee;
    private Tip396VM companyInspection;
    private Tip396VM companySettings;
    private Tip396VM visitCount;
    private Tip396VM addSeedling;
    private Tip396VM quotation;
    private Tip396VM vipStatus;
    private Tip396VM nz;
    private Tip396VM seedlingWarehouse;
    private Tip396VM visitors;
    private Tip396VM totalInventory;
    private Tip396VM update;
    private Tip396VM outgoingCallCount;
    private Tip396VM purchaseCount;
    private Tip396VM purchaseOverCount;
    private Tip396VM freeSeatExpireVo;
    /**
     * The time is kept as raw text; nothing in this class parses it or checks its format.
     */
    private String update_time;
    /**
     * companyStatus, isMainRed and isImprove are flags held as String, so readers must compare
     * text values instead of testing a boolean, and an unset value is null rather than false.
     */
    private String companyStatus;
    private String isMainRed;
    /**
     * remainCallCount and waitDisposeSeeSeedlingOrderCount are counts stored as text; turning them
     * into numbers is left to the caller, who must handle null and non-numeric strings.
     */
    private String remainCallCount;
    private String isImprove;
    private String waitDisposeSeeSeedlingOrderCount;
    /**
     * These counts use boxed Integer, so an absent value is null, and unboxing it into an int, as
     * in int n = getSeedlingCount(), throws NullPointerException.
     */
    private Integer seedlingCount;
    private Integer reportedSeedlingCount;
    private Integer unpublishedSeedlingCount;
    private Integer noPassSeedlingCount;
    private Integer seedlingsForReviewCount;
    /**
     * Primitive booleans default to false when never set, so a missing value cannot be told apart
     * from an explicit false.
     */
    private boolean isShowNewTip;
    private boolean isShowShareTip;
    private boolean dotAll;
    /** The server's tool sections, each with its grid buttons. */
    private List<SectionV2Entity.ListBean> list;

    public Tip396VM getExposures() {
        return exposures;
    }

    public void setExposures(Tip396VM exposures) {
        this.exposures = exposures;
    }

    public Tip396VM getFans() {
        return fans;
    }

    public void setFans(Tip396VM fans) {
        this.fans = fans;
    }

    public Tip396VM getCalls() {
        return calls;
    }

    public void setCalls(Tip396VM calls) {
        this.calls = calls;
    }

    public Tip396VM getComments() {
        return comments;
    }

    public void setComments(Tip396VM comments) {
        this.comments = comments;
    }

    public Tip396VM getCompanyGuarantee() {
        return companyGuarantee;
    }

    public void setCompanyGuarantee(Tip396VM companyGuarantee) {
        this.companyGuarantee = companyGuarantee;
    }

    public Tip396VM getCompanyInspection() {
        return companyInspection;
    }

    public void setCompanyInspection(Tip396VM companyInspection) {
        this.companyInspection = companyInspection;
    }

    public Tip396VM getCompanySettings() {
        return companySettings;
    }

    public void setCompanySettings(Tip396VM companySettings) {
        this.companySettings = companySettings;
    }

    public Tip396VM getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Tip396VM visitCount) {
        this.visitCount = visitCount;
    }

    public Tip396VM getQuotation() {
        return quotation;
    }

    public void setQuotation(Tip396VM quotation) {
        this.quotation = quotation;
    }

    public Tip396VM getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(Tip396VM vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getRemainCallCount() {
        return remainCallCount;
    }

    public void setRemainCallCount(String remainCallCount) {
        this.remainCallCount = remainCallCount;
    }

    /**
     * Returns the boxed value as stored, which may be null; see the note on the Integer fields.
     */
    public Integer getSeedlingCount() {
        return seedlingCount;
    }

    public void setSeedlingCount(Integer seedlingCount) {
        this.seedlingCount = seedlingCount;
    }

    public Tip396VM getVisitors() {
        return visitors;
    }

    public void setVisitors(Tip396VM visitors) {
        this.visitors = visitors;
    }

    public Tip396VM getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(Tip396VM totalInventory) {
        this.totalInventory = totalInventory;
    }

    public Tip396VM getUpdate() {
        return update;
    }

    public void setUpdate(Tip396VM update) {
        this.update = update;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * This getter and the setter below form a JavaBeans property named showNewTip, while the field
     * itself is named isShowNewTip; isShowShareTip follows the same split.
     */
    public boolean isShowNewTip() {
        return isShowNewTip;
    }

    public void setShowNewTip(boolean showNewTip) {
        isShowNewTip = showNewTip;
    }

    public boolean isShowShareTip() {
        return isShowShareTip;
    }

    public void setShowShareTip(boolean showShareTip) {
        isShowShareTip = showShareTip;
    }

    public String getWaitDisposeSeeSeedlingOrderCount() {
        return waitDisposeSeeSeedlingOrderCount;
    }

    public void setWaitDisposeSeeSeedlingOrderCount(String waitDisposeSeeSeedlingOrderCount) {
        this.waitDisposeSeeSeedlingOrderCount = waitDisposeSeeSeedlingOrderCount;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public Integer getReportedSeedlingCount() {
        return reportedSeedlingCount;
    }

    public void setReportedSeedlingCount(Integer reportedSeedlingCount) {
        this.reportedSeedlingCount = reportedSeedlingCount;
    }

    public Integer getUnpublishedSeedlingCount() {
        return unpublishedSeedlingCount;
    }

    public void setUnpublishedSeedlingCount(Integer unpublishedSeedlingCount) {
        this.unpublishedSeedlingCount = unpublishedSeedlingCount;
    }

    public Integer getNoPassSeedlingCount() {
        return noPassSeedlingCount;
    }

    public void setNoPassSeedlingCount(Integer noPassSeedlingCount) {
        this.noPassSeedlingCount = noPassSeedlingCount;
    }

    /**
     * Plain getter for the primitive flag; it reads false until setDotAll(true) is called.
     */
    public boolean isDotAll() {
        return dotAll;
    }

    public void setDotAll(boolean dotAll) {
        this.dotAll = dotAll;
    }

    public String getIsMainRed() {
        return isMainRed;
    }

    public void setIsMainRed(String isMainRed) {
        this.isMainRed = isMainRed;
    }

    public Tip396VM getAddSeedling() {
        return addSeedling;
    }

    public void setAddSeedling(Tip396VM addSeedling) {
        this.addSeedling = addSeedling;
    }

    public Tip396VM getNz() {
        return nz;
    }

    public void setNz(Tip396VM nz) {
        this.nz = nz;
    }

    public Tip396VM getOutgoingCallCount() {
        return outgoingCallCount;
    }

    public void setOutgoingCallCount(Tip396VM outgoingCallCount) {
        this.outgoingCallCount = outgoingCallCount;
    }

    public Tip396VM getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(Tip396VM purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public Tip396VM getSeedlingWarehouse() {
        return seedlingWarehouse;
    }

    public void setSeedlingWarehouse(Tip396VM seedlingWarehouse) {
        this.seedlingWarehouse = seedlingWarehouse;
    }

    public Tip396VM getPurchaseOverCount() {
        return purchaseOverCount;
    }

    public void setPurchaseOverCount(Tip396VM purchaseOverCount) {
        this.purchaseOverCount = purchaseOverCount;
    }

    public String getIsImprove() {
        return isImprove;
    }

    public void setIsImprove(String isImprove) {
        this.isImprove = isImprove;
    }

    public Tip396VM getFreeSeatExpireVo() {
        return freeSeatExpireVo;
    }

    public void setFreeSeatExpireVo(Tip396VM freeSeatExpireVo) {
        this.freeSeatExpireVo = freeSeatExpireVo;
    }

    public Integer getSeedlingsForReviewCount() {
        return seedlingsForReviewCount;
    }

    public void setSeedlingsForReviewCount(Integer seedlingsForReviewCount) {
        this.seedlingsForReviewCount = seedlingsForReviewCount;
    }

    /**
     * Returns the stored list reference itself, not a copy, and null if setList was never called;
     * a change made through it is seen by every other holder of this response.
     */
    public List<SectionV2Entity.ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference as is, so later changes the caller makes to that list also show
     * through getList().
     */
    public void setList(List<SectionV2Entity.ListBean> list) {
        this.list = list;
    }
}
