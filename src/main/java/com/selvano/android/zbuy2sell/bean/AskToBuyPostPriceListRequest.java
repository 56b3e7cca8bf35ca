package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the quotes on a purchase request.
 */
@RequestPath("/uapi/get_purchase_quote_list.htm")
public class AskToBuyPostPriceListRequest extends Request {
    private String purchase_number;
    private int page;

    public String getPurchase_number() {
        return purchase_number;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
