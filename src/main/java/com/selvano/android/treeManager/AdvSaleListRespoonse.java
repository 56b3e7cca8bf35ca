/*
 * Serializable wrapper around a list of ListDTO entries, each describing one seedling listing:
 * flags about the user and permissions, price, status, counts, images and a list of DetailsDTO
 * spec entries. It does not extend Response; it only implements Serializable. Flags and counts are
 * boxed Boolean and Integer fields, so a missing value stays null rather than false or 0.
 * Accessors only read or write their field, except getPrice, which formats the stored price.
 */
package com.selvano.android.treeManager;

import java.io.Serializable;
import java.util.List;

public class AdvSaleListRespoonse implements Serializable {
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it reach
     * this object.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Code that unboxes one of the Boolean or Integer fields, for example in an if test or into an
     * int, gets a NullPointerException when the field is null, so check for null first.
     */
    public static class ListDTO implements Serializable {
        private Boolean hasAuth;
        private Boolean isBoss;
        private Boolean userAuthStatus;
        private String baseName;
        /**
         * This field is public while the rest are private, so it can be changed directly as well
         * as through getEgotiable and setEgotiable.
         */
        public Boolean isEgotiable;
        private Boolean userHasVip;
        private Boolean isAdmin;
        private String mainImage;
        private String skuNumber;

        /**
         * These accessors keep the is prefix of the field name, whereas Boolean fields such as
         * isAdmin use getAdmin and setAdmin.
         */
        public Integer getIsUpdatePermitted() {
            return isUpdatePermitted;
        }

        public void setIsUpdatePermitted(Integer isUpdatePermitted) {
            this.isUpdatePermitted = isUpdatePermitted;
        }

        /**
         * An Integer rather than a Boolean, unlike the other is-prefixed fields.
         */
        private Integer isUpdatePermitted;
        private Boolean isScfUser;
        private Integer credibility;
        private String status;
        /**
         * validDay, gotReported, specCount, onsaleSeedlingQty and inventory are held as Integer;
         * none is checked for range or null here.
         */
        private Integer validDay;
        private Integer gotReported;
        private String unit;
        private Integer specCount;
        private String examField;
        private String priceEnd;
        private Integer onsaleSeedlingQty;
        private Integer showUpdateButton;
        /**
         * Nothing here sorts the list by sortNum; entries keep the order in which they were
         * stored.
         */
        private Integer sortNum;
        private String price;
        /**
         * Typed List<?>, so the element type is not fixed here and readers must cast elements
         * themselves; typeDetail2 below is the same.
         */
        private List<?> seedlingAdv;
        private String unitDesc;
        private Integer recentPhotoEdit;
        private String salesType;
        private Boolean isSnCaptured;
        private List<DetailsDTO> details;
        private List<?> typeDetail2;
        private Integer inventory;
        private String notPermittedMsg;
        private String reportReasonSup;

        public String getNotPermittedMsg() {
            return notPermittedMsg;
        }

        public void setNotPermittedMsg(String notPermittedMsg) {
            this.notPermittedMsg = notPermittedMsg;
        }

        /**
         * Accessor names drop the is prefix: getAdmin and setAdmin read and write isAdmin, and
         * Boss, Egotiable, ScfUser and SnCaptured follow the same pattern.
         */
        public Boolean getAdmin() {
            return isAdmin;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this.
         */
        public void setAdmin(Boolean admin) {
            isAdmin = admin;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public Boolean getBoss() {
            return isBoss;
        }

        public void setBoss(Boolean boss) {
            isBoss = boss;
        }

        public Integer getCredibility() {
            return credibility;
        }

        public void setCredibility(Integer credibility) {
            this.credibility = credibility;
        }

        public List<DetailsDTO> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsDTO> details) {
            this.details = details;
        }

        public Boolean getEgotiable() {
            return isEgotiable;
        }

        public void setEgotiable(Boolean egotiable) {
            isEgotiable = egotiable;
        }

        public String getExamField() {
            return examField;
        }

        public void setExamField(String examField) {
            this.examField = examField;
        }

        public Integer getGotReported() {
            return gotReported;
        }

        public void setGotReported(Integer gotReported) {
            this.gotReported = gotReported;
        }

        public Boolean getHasAuth() {
            return hasAuth;
        }

        public void setHasAuth(Boolean hasAuth) {
            this.hasAuth = hasAuth;
        }

        public Integer getInventory() {
            return inventory;
        }

        public void setInventory(Integer inventory) {
            this.inventory = inventory;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public Integer getOnsaleSeedlingQty() {
            return onsaleSeedlingQty;
        }

        public void setOnsaleSeedlingQty(Integer onsaleSeedlingQty) {
            this.onsaleSeedlingQty = onsaleSeedlingQty;
        }

        /**
         * Does not return the stored value but wraps it as ¥, price, 元/棵起售: price 12.5 gives
         * ¥12.5元/棵起售, and a null price gives ¥null元/棵起售. setPrice stores the raw value, so passing
         * getPrice's result back into setPrice would wrap it twice.
         */
        public String getPrice() {
            return "¥" + price + "元/棵起售";
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returned as stored, without the wrapping that getPrice adds.
         */
        public String getPriceEnd() {
            return priceEnd;
        }

        public void setPriceEnd(String priceEnd) {
            this.priceEnd = priceEnd;
        }

        public Integer getRecentPhotoEdit() {
            return recentPhotoEdit;
        }

        public void setRecentPhotoEdit(Integer recentPhotoEdit) {
            this.recentPhotoEdit = recentPhotoEdit;
        }

        public String getReportReasonSup() {
            return reportReasonSup;
        }

        public void setReportReasonSup(String reportReasonSup) {
            this.reportReasonSup = reportReasonSup;
        }

        public String getSalesType() {
            return salesType;
        }

        public void setSalesType(String salesType) {
            this.salesType = salesType;
        }

        public Boolean getScfUser() {
            return isScfUser;
        }

        public void setScfUser(Boolean scfUser) {
            isScfUser = scfUser;
        }

        /**
         * Returns the stored list itself; its element type is not checked at runtime.
         */
        public List<?> getSeedlingAdv() {
            return seedlingAdv;
        }

        public void setSeedlingAdv(List<?> seedlingAdv) {
            this.seedlingAdv = seedlingAdv;
        }

        public Integer getShowUpdateButton() {
            return showUpdateButton;
        }

        public void setShowUpdateButton(Integer showUpdateButton) {
            this.showUpdateButton = showUpdateButton;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public Boolean getSnCaptured() {
            return isSnCaptured;
        }

        public void setSnCaptured(Boolean snCaptured) {
            isSnCaptured = snCaptured;
        }

        public Integer getSortNum() {
            return sortNum;
        }

        public void setSortNum(Integer sortNum) {
            this.sortNum = sortNum;
        }

        public Integer getSpecCount() {
            return specCount;
        }

        public void setSpecCount(Integer specCount) {
            this.specCount = specCount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<?> getTypeDetail2() {
            return typeDetail2;
        }

        public void setTypeDetail2(List<?> typeDetail2) {
            this.typeDetail2 = typeDetail2;
        }

        /**
         * Listing-level unit, separate from the unit that each DetailsDTO carries.
         */
        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public void setUnitDesc(String unitDesc) {
            this.unitDesc = unitDesc;
        }

        public Boolean getUserAuthStatus() {
            return userAuthStatus;
        }

        public void setUserAuthStatus(Boolean userAuthStatus) {
            this.userAuthStatus = userAuthStatus;
        }

        public Boolean getUserHasVip() {
            return userHasVip;
        }

        public void setUserHasVip(Boolean userHasVip) {
            this.userHasVip = userHasVip;
        }

        public Integer getValidDay() {
            return validDay;
        }

        public void setValidDay(Integer validDay) {
            this.validDay = validDay;
        }

        /**
         * One spec entry of a listing: a name, a unit, a number and a value range held as begin
         * and end strings; nothing here parses the range or checks that both ends are set.
         */
        public static class DetailsDTO implements Serializable {
            private String unit;
            private String number;
            /**
             * Both ends stay strings, so nothing here ensures that the beginning is not above the
             * end.
             */
            private String valueBegin;
            private String valueEnd;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getValueBegin() {
                return valueBegin;
            }

            public void setValueBegin(String valueBegin) {
                this.valueBegin = valueBegin;
            }

            public String getValueEnd() {
                return valueEnd;
            }

            public void setValueEnd(String valueEnd) {
                this.valueEnd = valueEnd;
            }
        }
    }
}
