/*
 * Response holding one quote's details: identifiers (id, uid, purchase_number), price and unit,
 * remark, status text, timestamps, two image lists, and a nested PostPriceAddResponse in
 * purchase_info. Each field has a plain getter and setter. The two auth booleans each have both a
 * getX and an isX getter, and both read the same field.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class PostPriceAddFinishResponse extends Response {


    /**
     * auth_status and user_auth_status are real booleans, but the flag-like has_read and
     * show_company_auth_button are strings, so callers must compare those as text.
     */
    private boolean auth_status;
    private String create_time;
    private String has_read;
    /**
     * This is a primitive int, so it reads 0 rather than null when it is never set.
     */
    private int id;
    /**
     * list_image and list_image_small are separate lists, and nothing here keeps them the same
     * length or order.
     */
    private List<String> list_image;
    private List<String> list_image_small;
    private String location;
    /**
     * price is text, not a number, so any arithmetic needs parsing by the caller.
     */
    private String price;
    /**
     * This nested object is typed as PostPriceAddResponse and is null until setPurchase_info is
     * called.
     */
    private PostPriceAddResponse purchase_info;
    private String purchase_number;
    private String remark;
    private String show_company_auth_button;
    private String status;
    private String time;
    private String uid;
    private String unit;
    private boolean user_auth_status;

    /**
     * Returns the same field as isAuth_status, so either getter gives the same result.
     */
    public boolean getAuth_status() {
        return this.auth_status;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getHas_read() {
        return this.has_read;
    }

    public int getId() {
        return this.id;
    }

    public List<String> getList_image() {
        return this.list_image;
    }

    public List<String> getList_image_small() {
        return this.list_image_small;
    }

    public String getLocation() {
        return this.location;
    }

    public String getPrice() {
        return this.price;
    }

    public PostPriceAddResponse getPurchase_info() {
        return this.purchase_info;
    }

    public String getPurchase_number() {
        return this.purchase_number;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getShow_company_auth_button() {
        return this.show_company_auth_button;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTime() {
        return this.time;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * Returns the same value as isUser_auth_status.
     */
    public boolean getUser_auth_status() {
        return this.user_auth_status;
    }

    public boolean isAuth_status() {
        return this.auth_status;
    }

    public boolean isUser_auth_status() {
        return this.user_auth_status;
    }

    public void setAuth_status(boolean auth_status) {
        this.auth_status = auth_status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHas_read(String has_read) {
        this.has_read = has_read;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList_image(List<String> list_image) {
        this.list_image = list_image;
    }

    public void setList_image_small(List<String> list_image_small) {
        this.list_image_small = list_image_small;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchase_info(PostPriceAddResponse purchase_info) {
        this.purchase_info = purchase_info;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShow_company_auth_button(String show_company_auth_button) {
        this.show_company_auth_button = show_company_auth_button;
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

    public void setUser_auth_status(boolean user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

}
