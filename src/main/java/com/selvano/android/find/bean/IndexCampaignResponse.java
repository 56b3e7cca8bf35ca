/*
 * Carries a list of campaign and listing entries as plain data. The outer type holds the list,
 * each ListBean holds one entry's ad button, click, photo, location, company, price and status
 * fields, and an entry may carry its own list of SeedlingDetailsBean rows. No method computes
 * anything: every getter returns its field and every setter stores the given value or reference as
 * is, so nothing is copied, checked or defaulted beyond Java's own null, false and 0. Callers
 * reach the detail rows through getList, then an entry, then getSeedlingDetails, and must handle
 * null at each step because none of these lists is created here.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the list field; anything else on the response comes from Response.
 */
public class IndexCampaignResponse extends Response {

    /**
     * Null until setList is called, so callers must handle both a missing list and an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference itself, so later changes made to that list elsewhere show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implementing Serializable lets an entry go through Java serialization. Writing an entry also
     * writes its SeedlingDetailsBean rows and any objects in screen_record, so each of those must
     * be serializable too, or the write fails with NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String advButtonAction; //苗木详情的按钮信息是否要展示
        private String advButtonLabel;
        private String advButtonParam;
        /**
         * advButtonPosX and advButtonPosY are kept as text. A caller that needs a numeric position
         * must parse them itself and allow for null or non-numeric values.
         */
        private String advButtonPosX;
        private String advButtonPosY;

        public String getAdvButtonAction() {
            return advButtonAction;
        }

        public void setAdvButtonAction(String advButtonAction) {
            this.advButtonAction = advButtonAction;
        }

        public String getAdvButtonLabel() {
            return advButtonLabel;
        }

        public void setAdvButtonLabel(String advButtonLabel) {
            this.advButtonLabel = advButtonLabel;
        }

        public String getAdvButtonParam() {
            return advButtonParam;
        }

        public void setAdvButtonParam(String advButtonParam) {
            this.advButtonParam = advButtonParam;
        }

        public String getAdvButtonPosX() {
            return advButtonPosX;
        }

        public void setAdvButtonPosX(String advButtonPosX) {
            this.advButtonPosX = advButtonPosX;
        }

        public String getAdvButtonPosY() {
            return advButtonPosY;
        }

        public void setAdvButtonPosY(String advButtonPosY) {
            this.advButtonPosY = advButtonPosY;
        }

        /**
         * 跳转链接 自带 参数的
         */
        private String advClickAction;

        /**
         * Returned exactly as stored; any parameters carried in the link stay inside the string
         * and are not split out here.
         */
        public String getAdvClickAction() {
            return advClickAction;
        }

        public void setAdvClickAction(String advClickAction) {
            this.advClickAction = advClickAction;
        }

        /**
         * 活动图片链接
         */
        private String advPhotoUrl;

        public String getAdvPhotoUrl() {
            return advPhotoUrl;
        }

        public void setAdvPhotoUrl(String advPhotoUrl) {
            this.advPhotoUrl = advPhotoUrl;
        }

        /**
         * 活动是否启用
         */
        private String advStatus;

        /**
         * The enabled state is a String rather than a boolean, so callers test its text, and null
         * means it was never set.
         */
        public String getAdvStatus() {
            return advStatus;
        }

        public void setAdvStatus(String advStatus) {
            this.advStatus = advStatus;
        }

        /**
         * 是否是活动
         */
        private String advType;

        /**
         * Also text, so telling a campaign entry from an ordinary listing depends on how callers
         * compare this string.
         */
        public String getAdvType() {
            return advType;
        }

        public void setAdvType(String advType) {
            this.advType = advType;
        }

        private String baseName;
        /**
         * Location is held both as names and as number codes for province, city, city area and
         * town. Each name and number is a separate field, so nothing here keeps a name consistent
         * with its code.
         */
        private String cityAreaName;
        private String cityAreaNumber;
        private String cityName;
        private String cityNumber;
        private String commonNames;
        private String companyName;
        private String companyNumber;
        private String detailsAddress;
        private String distance;
        private String groupedCompanyLatin;
        /**
         * Primitive booleans start as false, so a flag that was never set reads the same as one
         * set to false.
         */
        private boolean hasAuth;
        private boolean hasVideo;
        private boolean hot;
        /**
         * Defaults to 0, so an unset inventory cannot be told apart from a real zero.
         */
        private int inventory;
        /**
         * isFav, isFollowed and isTuiJianToYou are Strings, not booleans, so their accessors use
         * the get prefix and callers compare text.
         */
        private String isFav;
        private String isFollowed;
        /**
         * isHot, isNegotiable and isVisit are separate from hot, negotiable and visit. Each of the
         * three pairs has its own field and accessors, for example isIsHot for isHot and isHot()
         * for hot, so setting one never changes the other.
         */
        private boolean isHot;
        private boolean isNegotiable;
        private String isTuiJianToYou;
        private boolean isVisit;
        private String latinNumber;
        /**
         * Latitude, longitude and distance are all kept as text; nothing here parses them or works
         * out distance from the coordinates.
         */
        private String latitude;
        private String listImage;
        private String longitude;
        private String mainImage;
        private boolean negotiable;
        private String offStatus;
        private String plantCategory;
        /**
         * price and priceEnd are whole numbers that default to 0 and are set independently.
         * Nothing here requires priceEnd to be at least price.
         */
        private int price;
        private int priceEnd;
        private String provinceName;
        private String provinceNumber;
        private String publishTime;
        private String salesType;
        private String score;
        /**
         * autoSoldOutTime and publishTime are stored as text in whatever form the setter received,
         * with no parsing.
         */
        private String autoSoldOutTime;
        /**
         * Held as an int rather than a boolean and reads 0 when unset.
         */
        private int sellerGotReclaim;
        private String skuNumber;
        private String status;
        private String tongMingCount;
        private String townName;
        private String townNumber;
        private String type;
        private String typeName;
        /**
         * typeName2 and typeNumber2 form a second name and number pair held apart from typeName
         * and typeNumber; neither pair is derived from the other.
         */
        private String typeName2;
        private String typeNumber;
        private String typeNumber2;
        private String uid;
        private String unitDesc;
        private boolean userHasAuth;
        private boolean userHasVip;
        private String vipLevel;
        private boolean visit;
        private String warehouseName;
        private String warehouseNumber;
        private String searchKeyWords;
        /**
         * The element type is left open, so reads give Object and callers must cast.
         */
        private List<?> screen_record;
        /**
         * Null until set; holds this entry's detail rows.
         */
        private List<SeedlingDetailsBean> seedlingDetails;

        public String getSearchKeyWords() {
            return searchKeyWords;
        }

        public void setSearchKeyWords(String searchKeyWords) {
            this.searchKeyWords = searchKeyWords;
        }

        public String getAutoSoldOutTime() {
            return autoSoldOutTime;
        }

        public void setAutoSoldOutTime(String autoSoldOutTime) {
            this.autoSoldOutTime = autoSoldOutTime;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getWarehouseNumber() {
            return warehouseNumber;
        }

        public void setWarehouseNumber(String warehouseNumber) {
            this.warehouseNumber = warehouseNumber;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public void setCityAreaName(String cityAreaName) {
            this.cityAreaName = cityAreaName;
        }

        public String getCityAreaNumber() {
            return cityAreaNumber;
        }

        public void setCityAreaNumber(String cityAreaNumber) {
            this.cityAreaNumber = cityAreaNumber;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityNumber() {
            return cityNumber;
        }

        public void setCityNumber(String cityNumber) {
            this.cityNumber = cityNumber;
        }

        public String getCommonNames() {
            return commonNames;
        }

        public void setCommonNames(String commonNames) {
            this.commonNames = commonNames;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyNumber() {
            return companyNumber;
        }

        public void setCompanyNumber(String companyNumber) {
            this.companyNumber = companyNumber;
        }

        public String getDetailsAddress() {
            return detailsAddress;
        }

        public void setDetailsAddress(String detailsAddress) {
            this.detailsAddress = detailsAddress;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getGroupedCompanyLatin() {
            return groupedCompanyLatin;
        }

        public void setGroupedCompanyLatin(String groupedCompanyLatin) {
            this.groupedCompanyLatin = groupedCompanyLatin;
        }

        public boolean isHasAuth() {
            return hasAuth;
        }

        public void setHasAuth(boolean hasAuth) {
            this.hasAuth = hasAuth;
        }

        public boolean isHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        /**
         * Reads the hot field. The isHot field is read only through isIsHot.
         */
        public boolean isHot() {
            return hot;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getIsFav() {
            return isFav;
        }

        public void setIsFav(String isFav) {
            this.isFav = isFav;
        }

        public String getIsFollowed() {
            return isFollowed;
        }

        public void setIsFollowed(String isFollowed) {
            this.isFollowed = isFollowed;
        }

        public boolean isIsHot() {
            return isHot;
        }

        public void setIsHot(boolean isHot) {
            this.isHot = isHot;
        }

        public boolean isIsNegotiable() {
            return isNegotiable;
        }

        public void setIsNegotiable(boolean isNegotiable) {
            this.isNegotiable = isNegotiable;
        }

        public String getIsTuiJianToYou() {
            return isTuiJianToYou;
        }

        public void setIsTuiJianToYou(String isTuiJianToYou) {
            this.isTuiJianToYou = isTuiJianToYou;
        }

        public boolean isIsVisit() {
            return isVisit;
        }

        public void setIsVisit(boolean isVisit) {
            this.isVisit = isVisit;
        }

        public String getLatinNumber() {
            return latinNumber;
        }

        public void setLatinNumber(String latinNumber) {
            this.latinNumber = latinNumber;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getListImage() {
            return listImage;
        }

        public void setListImage(String listImage) {
            this.listImage = listImage;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        /**
         * Reads negotiable. The isNegotiable field has its own accessor, isIsNegotiable.
         */
        public boolean isNegotiable() {
            return negotiable;
        }

        public void setNegotiable(boolean negotiable) {
            this.negotiable = negotiable;
        }

        public String getOffStatus() {
            return offStatus;
        }

        public void setOffStatus(String offStatus) {
            this.offStatus = offStatus;
        }

        public String getPlantCategory() {
            return plantCategory;
        }

        public void setPlantCategory(String plantCategory) {
            this.plantCategory = plantCategory;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPriceEnd() {
            return priceEnd;
        }

        public void setPriceEnd(int priceEnd) {
            this.priceEnd = priceEnd;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvinceNumber() {
            return provinceNumber;
        }

        public void setProvinceNumber(String provinceNumber) {
            this.provinceNumber = provinceNumber;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getSalesType() {
            return salesType;
        }

        public void setSalesType(String salesType) {
            this.salesType = salesType;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getSellerGotReclaim() {
            return sellerGotReclaim;
        }

        public void setSellerGotReclaim(int sellerGotReclaim) {
            this.sellerGotReclaim = sellerGotReclaim;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTongMingCount() {
            return tongMingCount;
        }

        public void setTongMingCount(String tongMingCount) {
            this.tongMingCount = tongMingCount;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getTownNumber() {
            return townNumber;
        }

        public void setTownNumber(String townNumber) {
            this.townNumber = townNumber;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName2() {
            return typeName2;
        }

        public void setTypeName2(String typeName2) {
            this.typeName2 = typeName2;
        }

        public String getTypeNumber() {
            return typeNumber;
        }

        public void setTypeNumber(String typeNumber) {
            this.typeNumber = typeNumber;
        }

        public String getTypeNumber2() {
            return typeNumber2;
        }

        public void setTypeNumber2(String typeNumber2) {
            this.typeNumber2 = typeNumber2;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public void setUnitDesc(String unitDesc) {
            this.unitDesc = unitDesc;
        }

        public boolean isUserHasAuth() {
            return userHasAuth;
        }

        public void setUserHasAuth(boolean userHasAuth) {
            this.userHasAuth = userHasAuth;
        }

        public boolean isUserHasVip() {
            return userHasVip;
        }

        public void setUserHasVip(boolean userHasVip) {
            this.userHasVip = userHasVip;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        /**
         * Reads visit. The isVisit field has its own accessor, isIsVisit.
         */
        public boolean isVisit() {
            return visit;
        }

        public void setVisit(boolean visit) {
            this.visit = visit;
        }

        /**
         * Because the result is List<?>, its elements come back as Object, and nothing but null
         * can be added through this reference.
         */
        public List<?> getScreen_record() {
            return screen_record;
        }

        public void setScreen_record(List<?> screen_record) {
            this.screen_record = screen_record;
        }

        /**
         * Returns the stored list itself, possibly null, so changes made to it alter this entry's
         * details.
         */
        public List<SeedlingDetailsBean> getSeedlingDetails() {
            return seedlingDetails;
        }

        public void setSeedlingDetails(List<SeedlingDetailsBean> seedlingDetails) {
            this.seedlingDetails = seedlingDetails;
        }

        /**
         * Holds one detail row: a name, number and unit with a begin value and an end value, all
         * as text. valueBegin and valueEnd are never compared or parsed here, so a caller showing
         * them as a range must handle null, equal or non-numeric ends.
         */
        public static class SeedlingDetailsBean implements Serializable{

            private String name;
            private String number;
            private String unit;
            private String valueBegin;
            private String valueEnd;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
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
