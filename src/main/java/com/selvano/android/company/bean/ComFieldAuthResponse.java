/*
 * Holds a field-inspection reply as nested serializable types: one list of nursery records and
 * three lists of photo groups, where each group can carry bare photo urls, photos with remarks, or
 * both. Every list field starts as an empty ArrayList, so a new object can be looped over without
 * a null check; a setter given null replaces that list with null. The nested types can each be
 * written into an Intent or Bundle on their own.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Response;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A company's field inspection: its inspected nurseries, and the photo groups of the nurseries, of
 * the company and of its videos.
 */
public class ComFieldAuthResponse extends Response {
    /**
     * One entry per inspected nursery.
     */
    private List<WarehouseListDTO> warehouseList = new ArrayList<>();
    /**
     * Despite the Map in their names, all three photo collections are lists of named groups that
     * share WarehouseItemMapDTO, not key lookups.
     */
    private List<WarehouseItemMapDTO> warehouseItemMap = new ArrayList<>();
    private List<WarehouseItemMapDTO> companyItemMap = new ArrayList<>();
    /**
     * Video entries reuse the photo-group type, so their urls sit in imageList and sysImageList as
     * well.
     */
    private List<WarehouseItemMapDTO> companyVideoMap = new ArrayList<>();

    public List<WarehouseListDTO> getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(List<WarehouseListDTO> warehouseList) {
        this.warehouseList = warehouseList;
    }

    public List<WarehouseItemMapDTO> getWarehouseItemMap() {
        return warehouseItemMap;
    }

    public void setWarehouseItemMap(List<WarehouseItemMapDTO> warehouseItemMap) {
        this.warehouseItemMap = warehouseItemMap;
    }

    public List<WarehouseItemMapDTO> getCompanyItemMap() {
        return companyItemMap;
    }

    public void setCompanyItemMap(List<WarehouseItemMapDTO> companyItemMap) {
        this.companyItemMap = companyItemMap;
    }

    public List<WarehouseItemMapDTO> getCompanyVideoMap() {
        return companyVideoMap;
    }

    public void setCompanyVideoMap(List<WarehouseItemMapDTO> companyVideoMap) {
        this.companyVideoMap = companyVideoMap;
    }

    /**
     * One inspected nursery: where it is, its area and main seedling, the inspection's state ("P"
     * when passed) and picture, and the land contracts (shown only when inspection_public is not
     * "N").
     */
    public static class WarehouseListDTO implements Serializable {
        private String name;
        private String location;
        private String area;
        private String primarySeedling;
        /**
         * Stored as text; this class checks it against no set of allowed values.
         */
        private String inspectionStatus;
        private String inspectionImage;
        /**
         * A text flag, not a boolean; the check against N is done by whoever reads it, not here.
         */
        private String inspection_public;
        /**
         * Land contract images as url strings; it starts empty, so a nursery with no contracts
         * gives an empty list unless a setter stores null.
         */
        private List<String> land_contract = new ArrayList<>();
        /**
         * An int code rather than a boolean; the getter's note gives the value that marks a
         * duplicate.
         */
        private int isDuplicateLocation;
        private String addressDetails;
        /**
         * Coordinates are kept as strings, so callers must parse them and handle a blank or
         * malformed value themselves.
         */
        private String longitude;
        private String latitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getPrimarySeedling() {
            return primarySeedling;
        }

        public void setPrimarySeedling(String primarySeedling) {
            this.primarySeedling = primarySeedling;
        }

        public String getInspectionStatus() {
            return inspectionStatus;
        }

        public void setInspectionStatus(String inspectionStatus) {
            this.inspectionStatus = inspectionStatus;
        }

        public String getInspectionImage() {
            return inspectionImage;
        }

        public void setInspectionImage(String inspectionImage) {
            this.inspectionImage = inspectionImage;
        }

        public String getInspection_public() {
            return inspection_public;
        }

        public void setInspection_public(String inspection_public) {
            this.inspection_public = inspection_public;
        }

        public List<String> getLand_contract() {
            return land_contract;
        }

        public void setLand_contract(List<String> land_contract) {
            this.land_contract = land_contract;
        }

        /**
         * 199 when the nursery's place is a duplicate of another's.
         */
        public int getIsDuplicateLocation() {
            return isDuplicateLocation;
        }

        public void setIsDuplicateLocation(int isDuplicateLocation) {
            this.isDuplicateLocation = isDuplicateLocation;
        }

        public String getAddressDetails() {
            return addressDetails;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }

    /**
     * One group of inspection photos: its name, the photo urls, and the photos with their remarks.
     */
    public static class WarehouseItemMapDTO implements Serializable {
        private String itemName;
        /**
         * Bare urls, while sysImageList holds url and remark pairs; a group may fill either list
         * or both.
         */
        private List<String> imageList = new ArrayList<>();
        private List<ImageListDTO> sysImageList = new ArrayList<>();

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public List<ImageListDTO> getSysImageList() {
            return sysImageList;
        }

        public void setSysImageList(List<ImageListDTO> sysImageList) {
            this.sysImageList = sysImageList;
        }
    }

    /**
     * One inspection photo and its remark.
     */
    public static class ImageListDTO implements Serializable {
        /**
         * The photo address and its caption text; both stay null unless set.
         */
        private String url;
        private String remark;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
