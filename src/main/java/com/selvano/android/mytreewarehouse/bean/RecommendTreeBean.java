/*
 * Models a paged reply of recommended seedling offers. page, totalPage and itemCount give the
 * paging, and offerVOS holds one OfferVOSDTO per offer. Each offer carries company, location,
 * category, price and status fields, plus a list of SeedlingDetailsDTO specification rows.
 * processSeedlingDetails is the only method with logic: it folds those rows into one display
 * string, writing either a single value or a begin-end range per row. All other members just read
 * or write one field.
 */
package com.selvano.android.mytreewarehouse.bean;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class RecommendTreeBean extends Response {

    /**
     * Boxed Integers stay null when unset. Unboxing any of them into an int, as in int p =
     * getPage(), then throws NullPointerException, so callers should check for null first.
     */
    private Integer itemCount;
    private Integer page;
    private Integer totalPage;
    /**
     * Holds the reference passed to setOfferVOS without copying it, and is null until that setter
     * runs.
     */
    private List<OfferVOSDTO> offerVOS;

    public Integer getItemCount() {
        return itemCount;
    }

    public List<OfferVOSDTO> getOfferVOS() {
        return offerVOS;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setOfferVOS(List<OfferVOSDTO> offerVOS) {
        this.offerVOS = offerVOS;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One offer in the list. It is a static nested class, so it needs no RecommendTreeBean
     * instance. It is Serializable, and the nested SeedlingDetailsDTO is too, so the details list
     * can be serialized with the offer as long as the list implementation itself is serializable.
     */
    public static class OfferVOSDTO implements Serializable {

        /**
         * Time values such as autoSoldOutTime, createTime and publishTime are kept as Strings in
         * whatever format arrives; nothing here parses or compares them.
         */
        private String autoSoldOutTime;
        private String baseName;
        private String cityAreaName;
        private String cityAreaNumber;
        private String cityName;
        private String cityNumber;
        private String commonNames;
        private String companyLogo;
        private String companyName;
        private String companyNumber;
        private String createTime;
        private String detailsAddress;
        private String distance;
        /**
         * hasAuth, userHasAuth and userHasVip are Boolean and can be null, while hasVideo below is
         * a primitive boolean that reads false when unset. The getters follow this: getHasAuth
         * returns a Boolean and isHasVideo returns a boolean.
         */
        private Boolean hasAuth;
        private boolean hasVideo;
        private String inspectionAuthStatus;
        /**
         * inventory is the only Integer in the offer and may be null. The other numeric-looking
         * values, such as price, priceEnd, distance, latitude and longitude, are Strings and need
         * parsing before any calculation.
         */
        private Integer inventory;
        private String latinNumber;
        private String latitude;
        private String longitude;
        private String listImage;
        private String mainImage;
        /**
         * offStatus, realStatus, status and salesType are String codes; none of their values are
         * checked or enumerated here.
         */
        private String offStatus;
        private String plantCategory;
        /**
         * price and priceEnd are independent Strings; nothing here orders, parses or links them.
         */
        private String price;
        private String priceEnd;
        private String provinceName;
        private String provinceNumber;
        private String publishTime;
        private String realStatus;
        private String salesType;
        private String skuNumber;
        private String status;
        private String townName;
        private String townNumber;
        private String typeName;
        private String typeName2;
        private String typeNumber;
        private String typeNumber2;
        private String uid;
        private String unitDesc;
        private Boolean userHasAuth;
        private Boolean userHasVip;
        private String vipLevel;
        private String warehouseName;
        private String warehouseNumber;
        /**
         * Specification rows that processSeedlingDetails reads field by field. setSeedlingDetails
         * stores the given reference, so later edits to that list change the next result of that
         * method.
         */
        private List<SeedlingDetailsDTO> seedlingDetails;

        public String getAutoSoldOutTime() {
            return autoSoldOutTime;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public String getCityAreaNumber() {
            return cityAreaNumber;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityNumber() {
            return cityNumber;
        }

        public String getCommonNames() {
            return commonNames;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNumber() {
            return companyNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetailsAddress() {
            return detailsAddress;
        }

        public String getDistance() {
            return distance;
        }

        public Boolean getHasAuth() {
            return hasAuth;
        }

        public boolean isHasVideo() {
            return hasVideo;
        }

        public String getInspectionAuthStatus() {
            return inspectionAuthStatus;
        }

        public Integer getInventory() {
            return inventory;
        }

        public String getLatinNumber() {
            return latinNumber;
        }

        public String getListImage() {
            return listImage;
        }

        public String getMainImage() {
            return mainImage;
        }

        public String getOffStatus() {
            return offStatus;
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

        public String getProvinceNumber() {
            return provinceNumber;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getRealStatus() {
            return realStatus;
        }

        public String getSalesType() {
            return salesType;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getTownName() {
            return townName;
        }

        public String getTownNumber() {
            return townNumber;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeName2() {
            return typeName2;
        }

        public String getTypeNumber() {
            return typeNumber;
        }

        public String getTypeNumber2() {
            return typeNumber2;
        }

        public String getUid() {
            return uid;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public Boolean getUserHasAuth() {
            return userHasAuth;
        }

        public Boolean getUserHasVip() {
            return userHasVip;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getWarehouseNumber() {
            return warehouseNumber;
        }

        public List<SeedlingDetailsDTO> getSeedlingDetails() {
            return seedlingDetails;
        }

        public void setAutoSoldOutTime(String autoSoldOutTime) {
            this.autoSoldOutTime = autoSoldOutTime;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public void setCityAreaName(String cityAreaName) {
            this.cityAreaName = cityAreaName;
        }

        public void setCityAreaNumber(String cityAreaNumber) {
            this.cityAreaNumber = cityAreaNumber;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityNumber(String cityNumber) {
            this.cityNumber = cityNumber;
        }

        public void setCommonNames(String commonNames) {
            this.commonNames = commonNames;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyNumber(String companyNumber) {
            this.companyNumber = companyNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDetailsAddress(String detailsAddress) {
            this.detailsAddress = detailsAddress;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setHasAuth(Boolean hasAuth) {
            this.hasAuth = hasAuth;
        }

        public void setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public void setInspectionAuthStatus(String inspectionAuthStatus) {
            this.inspectionAuthStatus = inspectionAuthStatus;
        }

        public void setInventory(Integer inventory) {
            this.inventory = inventory;
        }

        public void setLatinNumber(String latinNumber) {
            this.latinNumber = latinNumber;
        }

        public void setListImage(String listImage) {
            this.listImage = listImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public void setOffStatus(String offStatus) {
            this.offStatus = offStatus;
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

        public void setProvinceNumber(String provinceNumber) {
            this.provinceNumber = provinceNumber;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setRealStatus(String realStatus) {
            this.realStatus = realStatus;
        }

        public void setSalesType(String salesType) {
            this.salesType = salesType;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setTownNumber(String townNumber) {
            this.townNumber = townNumber;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeName2(String typeName2) {
            this.typeName2 = typeName2;
        }

        public void setTypeNumber(String typeNumber) {
            this.typeNumber = typeNumber;
        }

        public void setTypeNumber2(String typeNumber2) {
            this.typeNumber2 = typeNumber2;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUnitDesc(String unitDesc) {
            this.unitDesc = unitDesc;
        }

        public void setUserHasAuth(Boolean userHasAuth) {
            this.userHasAuth = userHasAuth;
        }

        public void setUserHasVip(Boolean userHasVip) {
            this.userHasVip = userHasVip;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public void setWarehouseNumber(String warehouseNumber) {
            this.warehouseNumber = warehouseNumber;
        }

        public void setSeedlingDetails(List<SeedlingDetailsDTO> seedlingDetails) {
            this.seedlingDetails = seedlingDetails;
        }

        /**
         * One specification row: name, number, unit and a valueBegin/valueEnd pair, all Strings.
         * processSeedlingDetails reads these private fields directly, which the enclosing class is
         * allowed to do, so changing the getters alters nothing in that method.
         */
        public static class SeedlingDetailsDTO implements Serializable {

            private String name;
            /**
             * number is not written into the text built by processSeedlingDetails; only name, the
             * two values and unit are.
             */
            private String number;
            private String unit;
            /**
             * processSeedlingDetails compares valueBegin and valueEnd as strings, so "2" and "2.0"
             * count as different and print as a range.
             */
            private String valueBegin;
            private String valueEnd;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }

            public String getValueBegin() {
                return valueBegin;
            }

            public String getValueEnd() {
                return valueEnd;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValueBegin(String valueBegin) {
                this.valueBegin = valueBegin;
            }

            public void setValueEnd(String valueEnd) {
                this.valueEnd = valueEnd;
            }

        }

        /**
         * 拼接苗木规格描述，列表为空时返回 ""
         */
        public String processSeedlingDetails() {
            // CollUtil.isEmpty is true for a null list as well as an empty one, so a null
            // seedlingDetails also yields an empty string without a NullPointerException.
            if (CollUtil.isEmpty(seedlingDetails)) {
                return "";
            }
            // A single StringBuilder gathers the rows in list order, so the output order follows
            // seedlingDetails.
            StringBuilder stringBuilder = new StringBuilder();
            for (SeedlingDetailsDTO seedlingDetailsDTO : seedlingDetails) {
                // Null rows are skipped and add nothing, not even the trailing spaces.
                if (seedlingDetailsDTO != null) {
                    // ObjectUtil.equal is null-safe: two nulls count as equal, and a null against
                    // a value counts as different, so a branch is chosen without throwing.
                    if (ObjectUtil.equal(seedlingDetailsDTO.valueBegin, seedlingDetailsDTO.valueEnd)) {
                        // Equal values print once. For example, name Crown, valueBegin 1, valueEnd
                        // 1 and unit m give Crown1m followed by two spaces. StringBuilder appends
                        // any null name, value or unit as the text null.
                        stringBuilder.append(seedlingDetailsDTO.name);
                        stringBuilder.append(seedlingDetailsDTO.valueBegin);
                        stringBuilder.append(seedlingDetailsDTO.unit);
                        stringBuilder.append("  ");
                    } else {
                        // Differing values print as a range. For example, name Height, valueBegin
                        // 2, valueEnd 3 and unit m give Height2-3m followed by two spaces.
                        stringBuilder.append(seedlingDetailsDTO.name);
                        stringBuilder.append(seedlingDetailsDTO.valueBegin);
                        stringBuilder.append("-");
                        stringBuilder.append(seedlingDetailsDTO.valueEnd);
                        stringBuilder.append(seedlingDetailsDTO.unit);
                        stringBuilder.append("  ");

                    }
                }
            }

            // Every row, the last one included, ends with two spaces, so the two example rows
            // above give Crown1m, two spaces, Height2-3m, two spaces. Callers that want no
            // trailing spaces must trim.
            return stringBuilder.toString();
        }

        /**
         * Returns latitude as the raw String with no parsing or range check, so a caller placing
         * the offer on a map must convert it and handle null.
         */
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
