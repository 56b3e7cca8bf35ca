/*
 * Extends Response with twenty fields: four plain int counters and sixteen Tip396VM values. Each
 * field has its own getter and setter, which read or replace it directly, with no checks and no
 * derived values. A fresh instance holds 0 in every counter and null in every Tip396VM field until
 * something assigns them. Accessor names copy the field names exactly, snake_case parts included,
 * so renaming a field means renaming its accessor pair too.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

public class GuanmiaoSectionResponse extends Response {

    /**
     * This is one of the four int counters, along with unpublishedSeedlingCount,
     * noPassSeedlingCount and reportedSeedlingCount. A value that was never set reads as 0, which
     * looks the same as a real zero.
     */
    private int seedlingCount;
    /**
     * Tip396VM fields are references, so any of them may be null, and callers should check before
     * dereferencing.
     */
    private Tip396VM outgoingCallCount;
    private Tip396VM totalInventory;
    private int unpublishedSeedlingCount;
    private Tip396VM visitCount;
    /**
     * Spelled puchaseCount, and its getter and setter keep that spelling, so getPurchaseCount does
     * not exist.
     */
    private Tip396VM puchaseCount;
    private Tip396VM company_settings;
    private Tip396VM fans;
    private Tip396VM quotation;
    private Tip396VM nz;
    private Tip396VM seedling_warehouse;
    private int noPassSeedlingCount;
    private Tip396VM visitors;
    private Tip396VM update;
    private Tip396VM vip_status;
    private int reportedSeedlingCount;
    private Tip396VM purchaseOverCount;
    private Tip396VM calls;
    private Tip396VM companyInspection;
    private Tip396VM companyGuarantee;

    /**
     * Returns the stored counter as it is, and no method here sums or compares the counters.
     */
    public int getReportedSeedlingCount() {
        return reportedSeedlingCount;
    }

    public void setReportedSeedlingCount(int reportedSeedlingCount) {
        this.reportedSeedlingCount = reportedSeedlingCount;
    }

    public int getNoPassSeedlingCount() {
        return noPassSeedlingCount;
    }

    public void setNoPassSeedlingCount(int noPassSeedlingCount) {
        this.noPassSeedlingCount = noPassSeedlingCount;
    }

    public int getUnpublishedSeedlingCount() {
        return unpublishedSeedlingCount;
    }

    public void setUnpublishedSeedlingCount(int unpublishedSeedlingCount) {
        this.unpublishedSeedlingCount = unpublishedSeedlingCount;
    }

    public int getSeedlingCount() {
        return seedlingCount;
    }

    public void setSeedlingCount(int seedlingCount) {
        this.seedlingCount = seedlingCount;
    }

    public Tip396VM getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(Tip396VM totalInventory) {
        this.totalInventory = totalInventory;
    }

    public Tip396VM getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(Tip396VM visitCount) {
        this.visitCount = visitCount;
    }

    public Tip396VM getOutgoingCallCount() {
        return outgoingCallCount;
    }

    public void setOutgoingCallCount(Tip396VM outgoingCallCount) {
        this.outgoingCallCount = outgoingCallCount;
    }

    public Tip396VM getPuchaseCount() {
        return puchaseCount;
    }

    public void setPuchaseCount(Tip396VM puchaseCount) {
        this.puchaseCount = puchaseCount;
    }

    /**
     * Java ignores the space before the parentheses here and on the vip_status accessors, so the
     * names are still getPurchaseOverCount and setPurchaseOverCount.
     */
    public Tip396VM getPurchaseOverCount () {
        return purchaseOverCount;
    }

    public void setPurchaseOverCount (Tip396VM purchaseOverCount) {
        this.purchaseOverCount = purchaseOverCount;
    }

    public Tip396VM getCompany_settings() {
        return company_settings;
    }

    public Tip396VM getCompanyGuarantee() {
        return companyGuarantee;
    }

    public void setCompanyGuarantee(Tip396VM companyGuarantee) {
        this.companyGuarantee = companyGuarantee;
    }

    /**
     * The setter for company_settings sits apart from its getter, and member order has no effect
     * on behaviour.
     */
    public void setCompany_settings(Tip396VM company_settings) {
        this.company_settings = company_settings;
    }

    public Tip396VM getCompanyInspection() {
        return companyInspection;
    }

    public void setCompanyInspection(Tip396VM companyInspection) {
        this.companyInspection = companyInspection;
    }

    public Tip396VM getQuotation() {
        return quotation;
    }

    public void setQuotation(Tip396VM quotation) {
        this.quotation = quotation;
    }

    public Tip396VM getNz() {
        return nz;
    }

    public void setNz(Tip396VM nz) {
        this.nz = nz;
    }

    public Tip396VM getVisitors() {
        return visitors;
    }

    public void setVisitors(Tip396VM visitors) {
        this.visitors = visitors;
    }

    public Tip396VM getFans() {
        return fans;
    }

    public void setFans(Tip396VM fans) {
        this.fans = fans;
    }

    public Tip396VM getVip_status () { return vip_status;}

    public void setVip_status (Tip396VM vip_status) { this.vip_status = vip_status; }

    public Tip396VM getUpdate() {
        return update;
    }

    public void setUpdate(Tip396VM update) {
        this.update = update;
    }

    /**
     * Setters accept null, and the matching getter then returns null.
     */
    public Tip396VM getSeedling_warehouse() {
        return seedling_warehouse;
    }

    public void setSeedling_warehouse(Tip396VM seedling_warehouse) {
        this.seedling_warehouse = seedling_warehouse;
    }

    public Tip396VM getCalls() {
        return calls;
    }

    public void setCalls(Tip396VM calls) {
        this.calls = calls;
    }
}
