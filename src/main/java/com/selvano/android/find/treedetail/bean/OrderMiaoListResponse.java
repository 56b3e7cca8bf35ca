/*
 * Models one page of an order list as a Response subclass from the http package. The top level
 * keeps paging counters, a status string and a list of OrdersDTO, and each order may nest one
 * SeeSeedlingVODTO, which in turn holds a list of TreeApperenceAttrBean. Values only go in through
 * setters and come back out through getters, and no method computes, converts or validates
 * anything. Readers descend from getOrders to getSeeSeedlingVO to getDetails, and any level can be
 * null when never set, so each needs its own null check.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Getters and setters pass references straight through, so a list given to setOrders is the very
 * list getOrders returns, and a change made through either side shows in both; nothing here copies
 * or wraps it.
 */
public class OrderMiaoListResponse extends Response {

    /**
     * Kept as free text rather than a boolean or enum, so every value is accepted and readers must
     * compare it with equals; it stays null if never set.
     */
    private String guaranteeAuthStatus;
    /**
     * itemCount is an independent number that nothing ties to orders.size(), so a value of 25
     * alongside a list of 10 orders is stored exactly as given. Like page and totalPage, it reads
     * 0 when never set.
     */
    private int itemCount;
    /**
     * Null until setOrders runs, and null and an empty list stay distinct, so a reader that loops
     * over it must check for null first.
     */
    private List<OrdersDTO> orders;
    /**
     * page and totalPage carry no bounds check and no ordering rule; page 3 with totalPage 2 is
     * kept without complaint, and a zero in either can mean unset as well as a real zero.
     */
    private int page;
    private int totalPage;

    public String getGuaranteeAuthStatus() {
        return guaranteeAuthStatus;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Returns the live field, not a copy, so removing an order from the result removes it from
     * this response too.
     */
    public List<OrdersDTO> getOrders() {
        return orders;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setGuaranteeAuthStatus(String guaranteeAuthStatus) {
        this.guaranteeAuthStatus = guaranteeAuthStatus;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Stores the argument reference itself; passing null makes later getOrders calls return null
     * rather than an empty list.
     */
    public void setOrders(List<OrdersDTO> orders) {
        this.orders = orders;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One order in the list. Because it implements Serializable, Java serialization writes its
     * nested SeeSeedlingVODTO along with it when set, and that object in turn writes its runtime
     * list of details. Any object reached this way that is not serializable makes writing fail
     * with NotSerializableException. Java derives the serialization id from the class members, so
     * adding or removing a field here stops older serialized copies from being read.
     */
    public static class OrdersDTO implements Serializable {
        private String appealstatus;//申诉状态
        /**
         * The three appointment strings are stored side by side, and none is parsed or derived
         * from another, so a date string and its weekday text can disagree unless whoever sets one
         * also sets the others to match.
         */
        private String appointmentDateBoundary;
        private String appointmentDateStr;
        private String appointmentDateWeek;
        /**
         * Buyer fields are plain strings with no format check. Because buyerUid is a String,
         * matching it against another uid needs equals, since == compares references.
         */
        private String buyerAvatar;
        private String buyerCompanyName;
        private String buyerMobile;
        private String buyerNickName;
        private String buyerUid;
        /**
         * commissionIntegral and gobackIntegral are primitive ints, so an unset value and a real 0
         * look the same.
         */
        private int commissionIntegral;
        /**
         * distance is text, not a number, and is a separate field from the distance held in
         * seeSeedlingVO; setting one leaves the other unchanged.
         */
        private String distance;
        /**
         * finishTime and gmtCreateStr are kept as text, so any date arithmetic needs parsing by
         * the reader, and the format is whatever was stored.
         */
        private String finishTime;
        private String gmtCreateStr;
        private int gobackIntegral;
        private String orderNo;
        /**
         * payStatus and payStatusText, like status and statusText below, are set independently. No
         * code derives the text from the code value, so changing one without the other leaves them
         * out of step.
         */
        private String payStatus;
        private String payStatusText;
        /**
         * purchaseQuantity is not checked against inventory or purchaseQuantityLimit in
         * seeSeedlingVO; an order of 50 against a limit of 20 is stored as given, and negative
         * values are accepted too.
         */
        private int purchaseQuantity;
        private String remarks;
        /**
         * Null unless set, so chains such as getSeeSeedlingVO().getPrice() throw
         * NullPointerException on an order that lacks it.
         */
        private SeeSeedlingVODTO seeSeedlingVO;
        private String specifications;
        private String startPlace;
        /**
         * Latitude and longitude are strings, so readers must parse them and cope with bad input:
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on an
         * empty or non-numeric string.
         */
        private String startPlaceLatitude;
        private String startPlaceLongitude;
        /**
         * This status is separate from the status inside seeSeedlingVO, and the two are never
         * compared or synced here.
         */
        private String status;
        private String statusText;

        public String getAppealstatus() {
            return appealstatus;
        }

        public String getAppointmentDateBoundary() {
            return appointmentDateBoundary;
        }

        public String getAppointmentDateStr() {
            return appointmentDateStr;
        }

        public String getAppointmentDateWeek() {
            return appointmentDateWeek;
        }

        public String getBuyerAvatar() {
            return buyerAvatar;
        }

        public String getBuyerCompanyName() {
            return buyerCompanyName;
        }

        public String getBuyerMobile() {
            return buyerMobile;
        }

        public String getBuyerNickName() {
            return buyerNickName;
        }

        public String getBuyerUid() {
            return buyerUid;
        }

        public int getCommissionIntegral() {
            return commissionIntegral;
        }

        public String getDistance() {
            return distance;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getGmtCreateStr() {
            return gmtCreateStr;
        }

        public int getGobackIntegral() {
            return gobackIntegral;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayStatusText() {
            return payStatusText;
        }

        public int getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public String getRemarks() {
            return remarks;
        }

        /**
         * Returns the nested object itself, so edits made through it change this order.
         */
        public SeeSeedlingVODTO getSeeSeedlingVO() {
            return seeSeedlingVO;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getStartPlace() {
            return startPlace;
        }

        public String getStartPlaceLatitude() {
            return startPlaceLatitude;
        }

        public String getStartPlaceLongitude() {
            return startPlaceLongitude;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setAppealstatus(String appealstatus) {
            this.appealstatus = appealstatus;
        }

        public void setAppointmentDateBoundary(String appointmentDateBoundary) {
            this.appointmentDateBoundary = appointmentDateBoundary;
        }

        public void setAppointmentDateStr(String appointmentDateStr) {
            this.appointmentDateStr = appointmentDateStr;
        }

        public void setAppointmentDateWeek(String appointmentDateWeek) {
            this.appointmentDateWeek = appointmentDateWeek;
        }

        public void setBuyerAvatar(String buyerAvatar) {
            this.buyerAvatar = buyerAvatar;
        }

        public void setBuyerCompanyName(String buyerCompanyName) {
            this.buyerCompanyName = buyerCompanyName;
        }

        public void setBuyerMobile(String buyerMobile) {
            this.buyerMobile = buyerMobile;
        }

        public void setBuyerNickName(String buyerNickName) {
            this.buyerNickName = buyerNickName;
        }

        public void setBuyerUid(String buyerUid) {
            this.buyerUid = buyerUid;
        }

        public void setCommissionIntegral(int commissionIntegral) {
            this.commissionIntegral = commissionIntegral;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setGmtCreateStr(String gmtCreateStr) {
            this.gmtCreateStr = gmtCreateStr;
        }

        public void setGobackIntegral(int gobackIntegral) {
            this.gobackIntegral = gobackIntegral;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayStatusText(String payStatusText) {
            this.payStatusText = payStatusText;
        }

        public void setPurchaseQuantity(int purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Keeps the reference given. Setting the same SeeSeedlingVODTO on two orders makes them
         * share it, so a later change through one shows in both.
         */
        public void setSeeSeedlingVO(SeeSeedlingVODTO seeSeedlingVO) {
            this.seeSeedlingVO = seeSeedlingVO;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setStartPlace(String startPlace) {
            this.startPlace = startPlace;
        }

        public void setStartPlaceLatitude(String startPlaceLatitude) {
            this.startPlaceLatitude = startPlaceLatitude;
        }

        public void setStartPlaceLongitude(String startPlaceLongitude) {
            this.startPlaceLongitude = startPlaceLongitude;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        /**
         * Nested record held by each order. It is Serializable too, so when details is non-null it
         * must be a serializable list of serializable elements at run time for an enclosing order
         * to be written.
         */
        public static class SeeSeedlingVODTO implements Serializable {
            private String avatar;
            private String baseName;
            private String beginLetter;
            private String cityName;
            private String commonNameNumber;
            private String commonNames;
            private String companyName;
            private String companyNumber;
            /**
             * Null until setDetails runs, and it is stored and returned by reference, like orders
             * in the outer class.
             */
            private List<TreeApperenceAttrBean> details;
            private String distance;
            private String gmtModify;
            /**
             * hasAuth and userHasVip are primitive booleans, so an unset flag reads false, the
             * same as an explicit false.
             */
            private boolean hasAuth;
            /**
             * inventory and purchaseQuantityLimit are ints with no range check; negative values
             * and a limit above inventory are both stored as given.
             */
            private int inventory;
            private String latinNumber;
            private String listImage;
            private String location;
            private String mainImage;
            private String mobile;
            private String nickName;
            private String phone;
            private String plantCategory;
            /**
             * price and priceEnd are strings. Nothing orders them or checks that price is not
             * above priceEnd, and any numeric use must parse them first.
             */
            private String price;
            private String priceEnd;
            private String provinceName;
            private String publishTime;
            private int purchaseQuantityLimit;
            private String realStatus;
            private String remark;
            private String salesType;
            private String serialNumber;
            private String skuNumber;
            private String status;
            private String time;
            private String uid;
            private String unit;
            private boolean userHasVip;
            /**
             * vipLevel is independent of userHasVip, so a level string can be present while the
             * flag reads false; neither is derived from the other.
             */
            private String vipLevel;
            private String warehouseAddress;
            private String warehouseName;
            private String warehouseNumber;

            public String getAvatar() {
                return avatar;
            }

            public String getBaseName() {
                return baseName;
            }

            public String getBeginLetter() {
                return beginLetter;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCommonNameNumber() {
                return commonNameNumber;
            }

            public String getCommonNames() {
                return commonNames;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyNumber() {
                return companyNumber;
            }

            /**
             * Returns the live list, so changes made to it change this record.
             */
            public List<TreeApperenceAttrBean> getDetails() {
                return details;
            }

            public String getDistance() {
                return distance;
            }

            public String getGmtModify() {
                return gmtModify;
            }

            public int getInventory() {
                return inventory;
            }

            public String getLatinNumber() {
                return latinNumber;
            }

            public String getListImage() {
                return listImage;
            }

            public String getLocation() {
                return location;
            }

            public String getMainImage() {
                return mainImage;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhone() {
                return phone;
            }

            public String getPlantCategory() {
                return plantCategory;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceEnd() {
                return priceEnd;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public int getPurchaseQuantityLimit() {
                return purchaseQuantityLimit;
            }

            public String getRealStatus() {
                return realStatus;
            }

            public String getRemark() {
                return remark;
            }

            public String getSalesType() {
                return salesType;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getSkuNumber() {
                return skuNumber;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public String getUid() {
                return uid;
            }

            public String getUnit() {
                return unit;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public String getWarehouseAddress() {
                return warehouseAddress;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public String getWarehouseNumber() {
                return warehouseNumber;
            }

            /**
             * Boolean getters use the is prefix, so under JavaBeans naming the property names are
             * hasAuth and userHasVip rather than isHasAuth.
             */
            public boolean isHasAuth() {
                return hasAuth;
            }

            public boolean isUserHasVip() {
                return userHasVip;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBaseName(String baseName) {
                this.baseName = baseName;
            }

            public void setBeginLetter(String beginLetter) {
                this.beginLetter = beginLetter;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCommonNameNumber(String commonNameNumber) {
                this.commonNameNumber = commonNameNumber;
            }

            public void setCommonNames(String commonNames) {
                this.commonNames = commonNames;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyNumber(String companyNumber) {
                this.companyNumber = companyNumber;
            }

            /**
             * Stores the given list reference; a null argument makes getDetails return null
             * afterwards.
             */
            public void setDetails(List<TreeApperenceAttrBean> details) {
                this.details = details;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setGmtModify(String gmtModify) {
                this.gmtModify = gmtModify;
            }

            public void setHasAuth(boolean hasAuth) {
                this.hasAuth = hasAuth;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public void setLatinNumber(String latinNumber) {
                this.latinNumber = latinNumber;
            }

            public void setListImage(String listImage) {
                this.listImage = listImage;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPlantCategory(String plantCategory) {
                this.plantCategory = plantCategory;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceEnd(String priceEnd) {
                this.priceEnd = priceEnd;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setPurchaseQuantityLimit(int purchaseQuantityLimit) {
                this.purchaseQuantityLimit = purchaseQuantityLimit;
            }

            public void setRealStatus(String realStatus) {
                this.realStatus = realStatus;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSalesType(String salesType) {
                this.salesType = salesType;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setSkuNumber(String skuNumber) {
                this.skuNumber = skuNumber;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUserHasVip(boolean userHasVip) {
                this.userHasVip = userHasVip;
            }

            public void setVipLevel(String vipLevel) {
                this.vipLevel = vipLevel;
            }

            public void setWarehouseAddress(String warehouseAddress) {
                this.warehouseAddress = warehouseAddress;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public void setWarehouseNumber(String warehouseNumber) {
                this.warehouseNumber = warehouseNumber;
            }
        }
    }
}
