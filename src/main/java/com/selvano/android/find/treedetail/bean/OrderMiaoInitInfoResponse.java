/*
 * Carries the booking page's data from the server on top of the library's Response: the seller's
 * identity and contact, the seedling's place, picture, price range and stock, its attribute rows,
 * and the booking cap. Every property is a plain getter and setter pair with no checks or
 * conversions. Prices and distance arrive as text and are kept as given. Inventory and the booking
 * cap are ints, so they read zero when the answer leaves them out.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.android.find.bean.TreeApperenceAttrBean;
import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * The listing a nursery visit is booked for: the seedling, its seller and how many may be booked.
 */
public class OrderMiaoInitInfoResponse extends Response {
    /** the seller's account */
    private String uid;
    private String companyNumber;
    private String companyName;
    private String nickName;
    private String avatar;
    /**
     * Kept as text, so leading zeros and separators stay as the server sent them.
     */
    private String phone;
    private String warehouseName;
    private String provinceName;
    private String cityName;
    /**
     * A string, so any unit or format comes from the server; nothing here does arithmetic with it.
     */
    private String distance;
    private String baseName;
    private String mainImage;
    /**
     * price and priceEnd are separate strings; this class neither compares them nor checks that
     * either is numeric.
     */
    private String price;
    private String priceEnd;
    private String unit;
    /**
     * Zero when absent, and nothing here relates it to purchaseQuantityLimit; any rule tying the
     * two belongs to the caller.
     */
    private int inventory;
    /**
     * Starts as an empty list so the attribute rows can be looped over without a null check,
     * unless setDetails later stores null.
     */
    private List<TreeApperenceAttrBean> details = new ArrayList<>();
    /** the most that may be booked */
    private int purchaseQuantityLimit;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public List<TreeApperenceAttrBean> getDetails() {
        return details;
    }

    public void setDetails(List<TreeApperenceAttrBean> details) {
        this.details = details;
    }

    public int getPurchaseQuantityLimit() {
        return purchaseQuantityLimit;
    }

    /**
     * Stores any int, zero and negatives included; nothing here clamps a booking quantity against
     * it.
     */
    public void setPurchaseQuantityLimit(int purchaseQuantityLimit) {
        this.purchaseQuantityLimit = purchaseQuantityLimit;
    }
}
