/*
 * Request bound to the path in its RequestPath annotation. It has only the default constructor, so
 * purchase_number and type stay null until their setters are called.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/purchase_seedling_match_company_quotation.htm")
public class InvitationCompanyListRequest extends Request  {

    private String purchase_number ;

    private String type ;

    public String getPurchase_number() {
        return purchase_number;
    }

    public String getType() {
        return type;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public void setType(String type) {
        this.type = type;
    }


}
