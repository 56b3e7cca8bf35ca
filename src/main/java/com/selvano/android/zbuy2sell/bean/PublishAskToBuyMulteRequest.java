/*
 * Request for the endpoint in @RequestPath, with the same area_id, is_necessary_pic, purchase_day
 * and purchase_seedling fields as the edit request but no number. Every field is filled by a
 * setter after the empty constructor; nothing validates or defaults them, and getPurchase_seedling
 * hands back the same list reference that was set.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

@RequestPath("/uapi/batch_purchase_seedling_add_do.htm")
public class PublishAskToBuyMulteRequest extends Request {

    private String area_id;
    private int is_necessary_pic;
    private String purchase_day;
    private List<PublishAskToBuyRequest> purchase_seedling;

    public PublishAskToBuyMulteRequest() {
    }

    public String getArea_id() {
        return area_id;
    }

    public int getIs_necessary_pic() {
        return is_necessary_pic;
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

    public void setPurchase_day(String purchase_day) {
        this.purchase_day = purchase_day;
    }

    public void setPurchase_seedling(List<PublishAskToBuyRequest> purchase_seedling) {
        this.purchase_seedling = purchase_seedling;
    }
}
