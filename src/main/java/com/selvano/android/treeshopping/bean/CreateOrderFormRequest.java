/*
 * Gathers what a seller enters on the order form into one request object, and the @RequestPath
 * annotation pairs it with the order-creation path. Every amount is a String, so callers format
 * values before setting them. Nothing here checks that total_fee agrees with the items plus
 * other_fee. The items list starts empty rather than null, so getItems().add(...) works on a fresh
 * instance, though setItems can still put null back.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;
import java.util.ArrayList;
import java.util.List;

/**
 * An order a seller makes out for a buyer (制单): the buyer (by mobile and uid), the goods,
 * delivery, fees and total in cents, how long it stays open and a note for the buyer's approver.
 */
@RequestPath("/uapi/order/create.htm")
public class CreateOrderFormRequest extends Request {
    private String uid;
    private String mobile;
    /**
     * The recipient name and mobile are kept apart from the buyer's uid and mobile, so goods can
     * go to someone other than the buyer.
     */
    private String recipient;
    private String recipient_mobile;
    /** where the order form was opened from */
    private String source;
    /**
     * Starts as an empty list, so a caller can add lines without creating the list first.
     */
    private List<CreateOrderFormItem> items = new ArrayList<>();
    private String shipping_type;
    private String address;
    /**
     * Both the written address and a saved-address id are carried; neither is required here and
     * nothing keeps the two in step.
     */
    private String address_id;
    private String other_fee;
    private String total_fee;
    private String total_fee_unadjust;
    /**
     * Held as a String with no unit or format enforced by this class.
     */
    private String expire;
    private String note;
    private String message_for_supervisor;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getRecipient_mobile() {
        return recipient_mobile;
    }

    public void setRecipient_mobile(String recipient_mobile) {
        this.recipient_mobile = recipient_mobile;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<CreateOrderFormItem> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    public void setItems(List<CreateOrderFormItem> items) {
        this.items = items;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getOther_fee() {
        return other_fee;
    }

    public void setOther_fee(String other_fee) {
        this.other_fee = other_fee;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getTotal_fee_unadjust() {
        return total_fee_unadjust;
    }

    public void setTotal_fee_unadjust(String total_fee_unadjust) {
        this.total_fee_unadjust = total_fee_unadjust;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMessage_for_supervisor() {
        return message_for_supervisor;
    }

    public void setMessage_for_supervisor(String message_for_supervisor) {
        this.message_for_supervisor = message_for_supervisor;
    }
}
