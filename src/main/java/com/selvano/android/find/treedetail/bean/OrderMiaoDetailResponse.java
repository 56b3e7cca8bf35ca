/*
 * Carries the detail of one order as a response type built on Response: button flags, time-out
 * counters, point totals, buyer contact strings, timestamp strings, lists of comment and appeal
 * entries, and one nested seedling record. Data enters only through the public setters and leaves
 * through the matching getters. No method reads one field to work out another. Two getters reshape
 * what they return: getStatus_describe turns null into an empty string, and getPayTimeOut turns
 * any value at or below zero into 0. Every other getter, including all of the nested
 * SeeSeedlingVODTO's, returns its field unchanged, null included.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at Java defaults: false for the flags, 0 for the int, long and double values, and
 * null for every String, list and the nested object. A getter called before its setter therefore
 * returns those defaults, except where getStatus_describe and getPayTimeOut reshape them.
 */
public class OrderMiaoDetailResponse extends Response {

    /**
     * confirmAgreeBtn and confirmRejectBtn are independent flags, and nothing here stops both from
     * being true or both false at the same time.
     */
    private boolean confirmAgreeBtn;
    private boolean confirmRejectBtn;
    /**
     * appointmentDateBoundary, appointmentDateStr and appointmentDateWeek are three separate
     * strings; none is parsed from or derived from another, so keeping them consistent rests with
     * whoever calls the setters.
     */
    private String appointmentDateBoundary;
    private String specifications;
    /**
     * The start place's longitude and latitude are kept as strings, unlike distance below, which
     * is a double; any numeric use needs a parse first, and a null or malformed value fails at
     * that parse, not here.
     */
    private String startPlaceLongitude;
    private String startPlace;
    private String confirmRemarks;
    private String appointmentDateStr;
    private String finishTimeStr;
    /**
     * confirmTimeOut is returned exactly as stored, so, unlike payTimeOut, a negative value
     * reaches callers unchanged.
     */
    private long confirmTimeOut;
    /**
     * A primitive double, so an unset distance reads as 0.0 and cannot be told apart from a real
     * zero distance.
     */
    private double distance;
    private String startPlaceLatitude;
    private String buyerMobile;
    /**
     * The setter keeps the list reference it is given and the getter returns that same object, so
     * a caller that adds or removes entries also changes this response.
     */
    private List<String> confirmPicList;
    /**
     * An int, so an absent value reads as 0; the class applies no range check, and a negative or
     * over-large value is stored as given.
     */
    private int cancelDeductionRate;
    private String appointmentDateWeek;
    /**
     * commissionIntegral, totalIntegral, gobackIntegral and paidIntegral are separate ints with no
     * sum or check among them; totalIntegral, for example, is not computed from the others, and
     * each keeps whatever its setter received.
     */
    private int commissionIntegral;
    private String buyerNickName;
    private int totalIntegral;
    private String cancelTimeStr;
    /**
     * status_describe is the only String in this class whose getter guards against null.
     */
    private String status_describe ;
    /**
     * payStatus and payStatusText, like status and statusText below, are stored side by side, and
     * no link between the code string and the text string is enforced.
     */
    private String payStatus;
    private String payStatusText;
    /**
     * endBtn is a flag set on its own; it is not derived from endTimeOut, and endTimeOut is
     * returned without the zero clamp that payTimeOut gets.
     */
    private boolean endBtn ;

    /**
     * Stored raw, negatives included; only getPayTimeOut maps them to 0, so the field and the
     * getter can disagree.
     */
    private long payTimeOut;
    private String buyerUid;
    /**
     * appealBtn and appealStatus are set separately; the flag is not worked out from the status
     * string.
     */
    private boolean appealBtn;
    private String appealStatus;

    private String buyerCompanyName;
    private int gobackIntegral;
    /**
     * finishTime and finishTimeStr are two distinct strings with no conversion between them, so
     * either can be null while the other is set.
     */
    private String finishTime;
    private long endTimeOut ;
    /**
     * A boolean distinct from the comments list below; isComment reads this flag, not whether that
     * list is empty.
     */
    private boolean comment;
    private String status;
    private String statusText;
    private String orderNo;
    private String remarks;
    private boolean commentBtn;

    private int paidIntegral;
    private String buyerAvatar;
    /**
     * An int defaulting to 0, with no check against the nested record's purchaseQuantityLimit or
     * inventory.
     */
    private int purchaseQuantity;
    /**
     * comments and appeals share the element type OrderCommentDetailResponse but are separate
     * lists; each getter returns its stored list as is, so an unset list comes back as null and
     * must be checked before iteration.
     */
    private List<OrderCommentDetailResponse> comments;

    /**
     * Null until setSeeSeedlingVO runs, so any chained call through getSeeSeedlingVO needs a null
     * check first.
     */
    private SeeSeedlingVODTO seeSeedlingVO;

    private List<OrderCommentDetailResponse> appeals;

    /**
     * cancelBtn and payBtn, like the other Btn flags, are plain booleans read through is-prefixed
     * getters with no rule tying them to status or payStatus.
     */
    private boolean cancelBtn;

    private boolean payBtn;

    /**
     * A preformatted string; nothing here parses it or checks its format.
     */
    private String gmtCreateStr;

    public boolean isConfirmAgreeBtn() {
        return confirmAgreeBtn;
    }

    public void setConfirmAgreeBtn(boolean confirmAgreeBtn) {
        this.confirmAgreeBtn = confirmAgreeBtn;
    }

    public boolean isConfirmRejectBtn() {
        return confirmRejectBtn;
    }

    public void setConfirmRejectBtn(boolean confirmRejectBtn) {
        this.confirmRejectBtn = confirmRejectBtn;
    }

    public String getAppointmentDateBoundary() {
        return appointmentDateBoundary;
    }

    public void setAppointmentDateBoundary(String appointmentDateBoundary) {
        this.appointmentDateBoundary = appointmentDateBoundary;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getStartPlaceLongitude() {
        return startPlaceLongitude;
    }

    public void setStartPlaceLongitude(String startPlaceLongitude) {
        this.startPlaceLongitude = startPlaceLongitude;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getConfirmRemarks() {
        return confirmRemarks;
    }

    public void setConfirmRemarks(String confirmRemarks) {
        this.confirmRemarks = confirmRemarks;
    }

    public String getAppointmentDateStr() {
        return appointmentDateStr;
    }

    public void setAppointmentDateStr(String appointmentDateStr) {
        this.appointmentDateStr = appointmentDateStr;
    }

    public String getFinishTimeStr() {
        return finishTimeStr;
    }

    public void setFinishTimeStr(String finishTimeStr) {
        this.finishTimeStr = finishTimeStr;
    }

    public long getConfirmTimeOut() {
        return confirmTimeOut;
    }

    public void setConfirmTimeOut(long confirmTimeOut) {
        this.confirmTimeOut = confirmTimeOut;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getStartPlaceLatitude() {
        return startPlaceLatitude;
    }

    public void setStartPlaceLatitude(String startPlaceLatitude) {
        this.startPlaceLatitude = startPlaceLatitude;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public List<String> getConfirmPicList() {
        return confirmPicList;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show up through
     * getConfirmPicList.
     */
    public void setConfirmPicList(List<String> confirmPicList) {
        this.confirmPicList = confirmPicList;
    }

    public int getCancelDeductionRate() {
        return cancelDeductionRate;
    }

    public void setCancelDeductionRate(int cancelDeductionRate) {
        this.cancelDeductionRate = cancelDeductionRate;
    }

    public String getAppointmentDateWeek() {
        return appointmentDateWeek;
    }

    public void setAppointmentDateWeek(String appointmentDateWeek) {
        this.appointmentDateWeek = appointmentDateWeek;
    }

    public int getCommissionIntegral() {
        return commissionIntegral;
    }

    public void setCommissionIntegral(int commissionIntegral) {
        this.commissionIntegral = commissionIntegral;
    }

    public String getBuyerNickName() {
        return buyerNickName;
    }

    public void setBuyerNickName(String buyerNickName) {
        this.buyerNickName = buyerNickName;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getCancelTimeStr() {
        return cancelTimeStr;
    }

    public void setCancelTimeStr(String cancelTimeStr) {
        this.cancelTimeStr = cancelTimeStr;
    }

    /**
     * Returns an empty string in place of null, so callers can display the value or call String
     * methods on it without a null check: unset gives "", and "paid" gives "paid". The setter
     * still stores null as given.
     */
    public String getStatus_describe() {
        return status_describe == null ? "" : status_describe;
    }

    public void setStatus_describe(String status_describe) {
        this.status_describe = status_describe;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusText() {
        return payStatusText;
    }

    public void setPayStatusText(String payStatusText) {
        this.payStatusText = payStatusText;
    }

    public boolean isEndBtn() {
        return endBtn;
    }

    public void setEndBtn(boolean endBtn) {
        this.endBtn = endBtn;
    }

    /**
     * Clamps at zero: a stored -30 returns 0, 0 returns 0, and 120 returns 120. The field keeps
     * the raw value, so code inside the class that reads payTimeOut directly can still see a
     * negative.
     */
    public long getPayTimeOut() {
        return payTimeOut <= 0 ? 0 : payTimeOut ;
    }

    public void setPayTimeOut(long payTimeOut) {
        this.payTimeOut = payTimeOut;
    }

    public String getBuyerUid() {
        return buyerUid;
    }

    public void setBuyerUid(String buyerUid) {
        this.buyerUid = buyerUid;
    }

    public boolean isAppealBtn() {
        return appealBtn;
    }

    public void setAppealBtn(boolean appealBtn) {
        this.appealBtn = appealBtn;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public boolean isPayBtn() {
        return payBtn;
    }

    public void setPayBtn(boolean payBtn) {
        this.payBtn = payBtn;
    }

    public String getBuyerCompanyName() {
        return buyerCompanyName;
    }

    public void setBuyerCompanyName(String buyerCompanyName) {
        this.buyerCompanyName = buyerCompanyName;
    }

    public int getGobackIntegral() {
        return gobackIntegral;
    }

    public void setGobackIntegral(int gobackIntegral) {
        this.gobackIntegral = gobackIntegral;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * No clamping here, unlike getPayTimeOut: a stored -30 returns -30.
     */
    public long getEndTimeOut() {
        return endTimeOut;
    }

    public void setEndTimeOut(long endTimeOut) {
        this.endTimeOut = endTimeOut;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isCommentBtn() {
        return commentBtn;
    }

    public void setCommentBtn(boolean commentBtn) {
        this.commentBtn = commentBtn;
    }

    public int getPaidIntegral() {
        return paidIntegral;
    }

    public void setPaidIntegral(int paidIntegral) {
        this.paidIntegral = paidIntegral;
    }

    public String getBuyerAvatar() {
        return buyerAvatar;
    }

    public void setBuyerAvatar(String buyerAvatar) {
        this.buyerAvatar = buyerAvatar;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    /**
     * Returns the same list object that setComments stored, or null if none was set.
     */
    public List<OrderCommentDetailResponse> getComments() {
        return comments;
    }

    public void setComments(List<OrderCommentDetailResponse> comments) {
        this.comments = comments;
    }

    public SeeSeedlingVODTO getSeeSeedlingVO() {
        return seeSeedlingVO;
    }

    public void setSeeSeedlingVO(SeeSeedlingVODTO seeSeedlingVO) {
        this.seeSeedlingVO = seeSeedlingVO;
    }

    /**
     * Returns the stored appeals list itself, or null; changes made by the caller change this
     * response.
     */
    public List<OrderCommentDetailResponse> getAppeals() {
        return appeals;
    }

    public void setAppeals(List<OrderCommentDetailResponse> appeals) {
        this.appeals = appeals;
    }

    public boolean isCancelBtn() {
        return cancelBtn;
    }

    public void setCancelBtn(boolean cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public String getGmtCreateStr() {
        return gmtCreateStr;
    }

    public void setGmtCreateStr(String gmtCreateStr) {
        this.gmtCreateStr = gmtCreateStr;
    }

    /**
     * A nested holder for one seedling listing that implements Serializable on its own, so it can
     * go through Java serialization apart from the outer response. Serializing it with a non-null
     * details list also requires that list and its TreeApperenceAttrBean elements to be
     * serializable.
     */
    public static class SeeSeedlingVODTO implements Serializable{

        /**
         * provinceName, cityName and location are separate strings; none is built from the others.
         */
        private String provinceName;
        private String beginLetter;
        private String uid;
        private String cityName;
        /**
         * The setter keeps this list reference and getDetails returns the same object, so edits by
         * a caller change this record.
         */
        private List<TreeApperenceAttrBean> details;
        private String salesType;
        private String companyName;
        private String plantCategory;
        private String remark;
        /**
         * Read through isHasAuth; false when never set.
         */
        private boolean hasAuth;
        private String serialNumber;
        /**
         * Coordinates are strings here, as in the outer class, and need parsing before any numeric
         * use.
         */
        private String longitude;
        /**
         * realStatus and status are two independent strings with no link enforced between them.
         */
        private String realStatus;
        /**
         * vipLevel is a string, separate from the userHasVip flag below; neither is derived from
         * the other.
         */
        private String vipLevel;
        /**
         * price and priceEnd are kept as strings and never parsed, so nothing checks that priceEnd
         * is at least price or that either is numeric.
         */
        private String priceEnd;
        private String price;
        private String phone;
        private String warehouseNumber;
        private String warehouseName;
        private String listImage;
        private String status;
        private String latinNumber;
        private String warehouseAddress;
        private String time;
        /**
         * distance is a String in this nested record, while the outer response stores its distance
         * as a double; the two are never converted into each other.
         */
        private String distance;
        private String mainImage;
        private String baseName;
        private String skuNumber;
        private String latitude;
        /**
         * An int that defaults to 0 when unset; no code here compares it with inventory or with
         * the outer purchaseQuantity.
         */
        private int purchaseQuantityLimit;
        private String location;
        private String companyNumber;
        private String avatar;
        private boolean userHasVip;
        private String mobile;
        private String commonNameNumber;//	学名编号
        private String gmtModify ;//更新时间
        private String commonNames;//	普通名称
        private String unit ;//销售单位
        private String publishTime ;//	发布时间
        private String nickName ;//	园长昵称
        /**
         * A primitive int, so a missing inventory reads as 0, the same as a real zero stock.
         */
        private  int inventory;//库存


        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getBeginLetter() {
            return beginLetter;
        }

        public void setBeginLetter(String beginLetter) {
            this.beginLetter = beginLetter;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<TreeApperenceAttrBean> getDetails() {
            return details;
        }

        public void setDetails(List<TreeApperenceAttrBean> details) {
            this.details = details;
        }

        public String getSalesType() {
            return salesType;
        }

        public void setSalesType(String salesType) {
            this.salesType = salesType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPlantCategory() {
            return plantCategory;
        }

        public void setPlantCategory(String plantCategory) {
            this.plantCategory = plantCategory;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isHasAuth() {
            return hasAuth;
        }

        public void setHasAuth(boolean hasAuth) {
            this.hasAuth = hasAuth;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getRealStatus() {
            return realStatus;
        }

        public void setRealStatus(String realStatus) {
            this.realStatus = realStatus;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getPriceEnd() {
            return priceEnd;
        }

        public void setPriceEnd(String priceEnd) {
            this.priceEnd = priceEnd;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWarehouseNumber() {
            return warehouseNumber;
        }

        public void setWarehouseNumber(String warehouseNumber) {
            this.warehouseNumber = warehouseNumber;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getListImage() {
            return listImage;
        }

        public void setListImage(String listImage) {
            this.listImage = listImage;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLatinNumber() {
            return latinNumber;
        }

        public void setLatinNumber(String latinNumber) {
            this.latinNumber = latinNumber;
        }

        public String getWarehouseAddress() {
            return warehouseAddress;
        }

        public void setWarehouseAddress(String warehouseAddress) {
            this.warehouseAddress = warehouseAddress;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public int getPurchaseQuantityLimit() {
            return purchaseQuantityLimit;
        }

        public void setPurchaseQuantityLimit(int purchaseQuantityLimit) {
            this.purchaseQuantityLimit = purchaseQuantityLimit;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCompanyNumber() {
            return companyNumber;
        }

        public void setCompanyNumber(String companyNumber) {
            this.companyNumber = companyNumber;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isUserHasVip() {
            return userHasVip;
        }

        public void setUserHasVip(boolean userHasVip) {
            this.userHasVip = userHasVip;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCommonNameNumber() {
            return commonNameNumber;
        }

        public void setCommonNameNumber(String commonNameNumber) {
            this.commonNameNumber = commonNameNumber;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public String getCommonNames() {
            return commonNames;
        }

        public void setCommonNames(String commonNames) {
            this.commonNames = commonNames;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }
    }

}
