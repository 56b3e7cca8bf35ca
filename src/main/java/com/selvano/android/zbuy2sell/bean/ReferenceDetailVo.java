/*
 * Serializable holder for three strings, avg, described and quote_address, plus a list of
 * PurchaseQuoteSeedlingVO entries. The example in the comment below shows how each entry is
 * shaped. Getters and setters pass the fields straight through.
 */
package com.selvano.android.zbuy2sell.bean;

import java.io.Serializable;
import java.util.List;

public class ReferenceDetailVo implements Serializable {

    /**
     * avg : string
     * described : string
     * quote_address : 报价地域
     * voList : [{"address":"地址","phone":"手机","remark":"备注","purchase_price_end":"180","purchase_price":"120","quote_time":"2017-11-02 02:13","main_photo":"http://127.0.0.1/1.jpg"}]
     */

    private String avg;
    private String described;
    private String quote_address;
    /**
     * Null until set. Java serialization of this object also writes every element, so the element
     * type has to be Serializable or writing fails with NotSerializableException.
     */
    private List<PurchaseQuoteSeedlingVO> voList;

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getDescribed() {
        return described;
    }

    public void setDescribed(String described) {
        this.described = described;
    }

    public String getQuote_address() {
        return quote_address;
    }

    public void setQuote_address(String quote_address) {
        this.quote_address = quote_address;
    }

    public List<PurchaseQuoteSeedlingVO> getVoList() {
        return voList;
    }

    public void setVoList(List<PurchaseQuoteSeedlingVO> voList) {
        this.voList = voList;
    }

}
