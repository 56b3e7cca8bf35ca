/*
 * Request bound to the path in its RequestPath annotation. It gathers the fields of one new quote,
 * all as strings: area, images, price, purchase number, quote type and remark.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/purchase_quote_seedling_add_do.htm")
public class PostPriceAddRequest extends Request {

    private String area_id;
    /**
     * This is a single String, unlike the List<String> images in PostPriceAddFinishResponse, so
     * any set of images must be combined into one string before it is set here.
     */
    private String list_image;
    /**
     * The price is kept as text, so this class does no number check or rounding on it.
     */
    private String price;
    private String purchase_number;
    private String quote_type;
    private String remark;

    public String getArea_id() {
        return area_id;
    }

    public String getList_image() {
        return list_image;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public String getQuote_type() {
        return quote_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public void setQuote_type(String quote_type) {
        this.quote_type = quote_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


}
