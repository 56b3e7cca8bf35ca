/*
 * Holds one page of outgoing call history: a list of entries plus a footer flag and two totals, as
 * plain fields with getters and setters. The entries are a static nested Serializable type, so the
 * whole page can be serialized in one piece.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the calls I made: the seedlings I called about and their sellers. showFoot asks for
 * the VIP footer under the list.
 */
public class CallSnsOutBean implements Serializable {

    /**
     * The list starts as an empty ArrayList, so the getter stays non-null unless the setter is
     * given null. The setter keeps the passed reference and the getter returns the live list, so
     * changes made through either show in this bean.
     */
    private List<SnsCallHisMessageVOsDTO> snsCallHisMessageVOs = new ArrayList<>();
    private boolean showFoot;
    /**
     * totalCnt and totalPage are independent ints read as given. Nothing here derives them from
     * each other or from the list, so a list of 10 entries can sit beside any totals.
     */
    private int totalCnt;
    private int totalPage;

    public List<SnsCallHisMessageVOsDTO> getSnsCallHisMessageVOs() {
        return snsCallHisMessageVOs;
    }

    public void setSnsCallHisMessageVOs(List<SnsCallHisMessageVOsDTO> snsCallHisMessageVOs) {
        this.snsCallHisMessageVOs = snsCallHisMessageVOs;
    }

    public boolean isShowFoot() {
        return showFoot;
    }

    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One call I made: the seedling, its seller and when I called.
     */
    public static class SnsCallHisMessageVOsDTO implements Serializable {

        /**
         * The nested class is static, so an entry holds no reference to an outer page and can be
         * created or serialized alone. Like the page, it has no logic beyond getters and setters.
         */
        private String skuNumber;
        private String skuBaseName;
        private String mainImage;
        private String status;
        private String userName;
        private String gender;
        private String contact;
        /**
         * contact_phone keeps an underscore while the other fields are camelCase, so its accessors
         * are getContact_phone and setContact_phone.
         */
        private String contact_phone;
        private String companyName;
        private String companyProvinceName;
        /**
         * showTime is a String stored as given and is not parsed into a date.
         */
        private String showTime;

        public String getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public String getSkuBaseName() {
            return skuBaseName;
        }

        public void setSkuBaseName(String skuBaseName) {
            this.skuBaseName = skuBaseName;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyProvinceName() {
            return companyProvinceName;
        }

        public void setCompanyProvinceName(String companyProvinceName) {
            this.companyProvinceName = companyProvinceName;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }
    }
}
