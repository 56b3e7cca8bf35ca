/*
 * Holds one line of an order being created: identifiers, descriptive text, a credential object, a
 * count, several price and total figures, and a list of attribute beans. Each getter returns the
 * stored field and each setter overwrites it, with no checks, conversion or derived values, and
 * toString prints every field.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and older serialized instances will then fail to deserialize.
 */
public class CreateOrderFormItem implements Serializable {

    /**
     * Fields have package access, so code in this package can read and write them without the
     * accessors; cart_id and item_count default to 0 and the rest to null until set.
     */
    int cart_id;

    String sku_number;
    String latin_number;
    String item_name;
    String title;
    String code;
    String plant_type;
    String quality;
    /**
     * Typed as the credential class nested in OrderFormDetailsEntity; serializing this item also
     * serializes that object, which requires its class to be serializable.
     */
    OrderFormDetailsEntity.OrderBean.ItemsBean.CredentialBean credential;
    int item_count;
    /**
     * Prices and totals are kept as text exactly as set; nothing here parses them or checks that
     * item_total matches item_count times item_price, so any arithmetic must parse them first.
     */
    String item_price;
    String item_favourable_price;
    String item_price_unadjust;
    String item_total;
    String item_total_real;
    String tag;

    public String getSku_number() {
        return sku_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlant_type() {
        return plant_type;
    }

    public void setPlant_type(String plant_type) {
        this.plant_type = plant_type;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public OrderFormDetailsEntity.OrderBean.ItemsBean.CredentialBean getCredential() {
        return credential;
    }

    public void setCredential(OrderFormDetailsEntity.OrderBean.ItemsBean.CredentialBean credential) {
        this.credential = credential;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getItem_favourable_price() {
        return item_favourable_price;
    }

    public void setItem_favourable_price(String item_favourable_price) {
        this.item_favourable_price = item_favourable_price;
    }

    public String getItem_price_unadjust() {
        return item_price_unadjust;
    }

    public void setItem_price_unadjust(String item_price_unadjust) {
        this.item_price_unadjust = item_price_unadjust;
    }

    public String getItem_total() {
        return item_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public String getItem_total_real() {
        return item_total_real;
    }

    public void setItem_total_real(String item_total_real) {
        this.item_total_real = item_total_real;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    /**
     * Declared below the accessors but part of the state like the other fields; the getter hands
     * back the stored list itself, so changes made through it alter this item.
     */
    List<GoodsAttributeBean> item_attr;

    public List<GoodsAttributeBean> getItem_attr() {
        return item_attr;
    }

    public void setItem_attr(List<GoodsAttributeBean> item_attr) {
        this.item_attr = item_attr;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of every field, quoting the strings; the credential and the
        // attribute list appear through their own toString.
        return "CreateOrderFormItem{" +
                "cart_id=" + cart_id +
                ", sku_number='" + sku_number + '\'' +
                ", latin_number='" + latin_number + '\'' +
                ", item_name='" + item_name + '\'' +
                ", title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", plant_type='" + plant_type + '\'' +
                ", quality='" + quality + '\'' +
                ", credential=" + credential +
                ", item_count=" + item_count +
                ", item_price='" + item_price + '\'' +
                ", item_favourable_price='" + item_favourable_price + '\'' +
                ", item_price_unadjust='" + item_price_unadjust + '\'' +
                ", item_total='" + item_total + '\'' +
                ", item_total_real='" + item_total_real + '\'' +
                ", tag='" + tag + '\'' +
                ", item_attr=" + item_attr +
                '}';
    }
}
