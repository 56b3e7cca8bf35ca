/*
 * Carries the response for a seller and buyer exchange on an order: order number, total price,
 * expiry, share title and image, seller details, role, supervisor flag, action codes and the
 * people copied in. Almost every value is kept as a raw String, so numbers, times and prices must
 * be parsed by whoever reads them; the class does no conversion or validation. It extends Response
 * but keeps its own msg field and redirects getMsg and setMsg to it.
 */
package com.selvano.android.mytreewarehouse.special.entity;

import com.selvano.android.mytreewarehouse.bean.PeopleItemEntity;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class SellerAndBuyerTouchingEntity extends Response {
    /**
     * Holds the message behind the overridden getMsg and setMsg, so a value read through this type
     * comes from here rather than from the Response implementation.
     */
    private String msg;
    private String actionCode;
    private String seller_mobile;
    private String to_detail;
    private String gmt_modify;
    /**
     * The only nested object field; its contents are defined by ShareWxOrderEntity and passed
     * through unchanged.
     */
    private ShareWxOrderEntity wx_share_titles;
    private String order_sn;
    private String company_number;
    private String purchase_message;
    private String share_title;
    /**
     * A String, not a number: the value is stored exactly as received, and any arithmetic needs a
     * parse first, which fails on an empty or malformed string.
     */
    private String totalPrice;
    private String purchase_message_title;
    private String share_img_url;
    private String to_list;
    private String seller_uid;
    private String expire_time;
    private String expire;
    /**
     * Primitive, so it reads false whenever nothing has set it, unlike the String fields, which
     * read null.
     */
    private boolean is_supervisor;
    /**
     * Null, not empty, until setCc assigns it; getCc returns that same list object, so changes
     * made through it affect this entity.
     */
    private List<PeopleItemEntity> cc;
    private String bottom_action;
    private String id;
    private String role;

    public String getActionCode() {
        return actionCode;
    }

    public String getBottom_action() {
        return bottom_action;
    }

    public List<PeopleItemEntity> getCc() {
        return cc;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getExpire() {
        return expire;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getGmt_modify() {
        return gmt_modify;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPurchase_message() {
        return purchase_message;
    }

    public String getPurchase_message_title() {
        return purchase_message_title;
    }

    public String getRole() {
        return role;
    }

    public String getSeller_mobile() {
        return seller_mobile;
    }

    public String getSeller_uid() {
        return seller_uid;
    }

    public String getShare_img_url() {
        return share_img_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getTo_detail() {
        return to_detail;
    }

    public String getTo_list() {
        return to_list;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public ShareWxOrderEntity getWx_share_titles() {
        return wx_share_titles;
    }

    public boolean isIs_supervisor() {
        return is_supervisor;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setBottom_action(String bottom_action) {
        this.bottom_action = bottom_action;
    }

    public void setCc(List<PeopleItemEntity> cc) {
        this.cc = cc;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setGmt_modify(String gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_supervisor(boolean is_supervisor) {
        this.is_supervisor = is_supervisor;
    }

    /**
     * Writes only this class's msg field; whatever state Response keeps for its message is left
     * untouched by this override.
     */
    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPurchase_message(String purchase_message) {
        this.purchase_message = purchase_message;
    }

    public void setPurchase_message_title(String purchase_message_title) {
        this.purchase_message_title = purchase_message_title;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSeller_mobile(String seller_mobile) {
        this.seller_mobile = seller_mobile;
    }

    public void setSeller_uid(String seller_uid) {
        this.seller_uid = seller_uid;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setTo_detail(String to_detail) {
        this.to_detail = to_detail;
    }

    public void setTo_list(String to_list) {
        this.to_list = to_list;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWx_share_titles(ShareWxOrderEntity wx_share_titles) {
        this.wx_share_titles = wx_share_titles;
    }
}
