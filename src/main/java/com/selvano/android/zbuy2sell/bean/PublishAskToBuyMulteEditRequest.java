/*
 * Request for the endpoint in @RequestPath carrying shared values (area_id, is_necessary_pic,
 * purchase_day) plus a list of PublishAskToBuyRequest items, and adding number, which the
 * batch-add request lacks. All values arrive through setters after the empty constructor. None is
 * checked or defaulted, so unset Strings and the list stay null and is_necessary_pic stays 0.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

@RequestPath("/uapi/batch_purchase_seedling_edit_do.htm")
public class PublishAskToBuyMulteEditRequest extends Request {

    private String area_id;
    private int is_necessary_pic;
    private String number;
    /**
     * A String here, though PostPriceAddResponse holds purchase_day as an int.
     */
    private String purchase_day;
    private List<PublishAskToBuyRequest> purchase_seedling;

    public PublishAskToBuyMulteEditRequest() {
    }

    public String getArea_id() {
        return area_id;
    }

    public int getIs_necessary_pic() {
        return is_necessary_pic;
    }

    public String getNumber() {
        return number;
    }

    public String getPurchase_day() {
        return purchase_day;
    }

    public List<PublishAskToBuyRequest> getPurchase_seedling() {
        return purchase_seedling;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setIs_necessary_pic(int is_necessary_pic) {
        this.is_necessary_pic = is_necessary_pic;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPurchase_day(String purchase_day) {
        this.purchase_day = purchase_day;
    }

    public void setPurchase_seedling(List<PublishAskToBuyRequest> purchase_seedling) {
        this.purchase_seedling = purchase_seedling;
    }
}
