/*
 * A request sent to the path in its RequestPath annotation. It carries a company number, a base
 * name and a group flag, and its constructors fill the first two together.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_base_name_in_company.htm")
public class MiaomuWarehouseListNameRequest extends Request {

    private String company_number;

    private String base_name;

    /**
     * The initializer runs for both constructors, so the flag is "0" unless setIs_group changes
     * it.
     */
    private String is_group = "0";

    /**
     * Leaves company_number and base_name null until they are set.
     */
    public MiaomuWarehouseListNameRequest() {
    }

    public MiaomuWarehouseListNameRequest(String company_number, String base_name) {
        this.company_number = company_number;
        this.base_name = base_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number,String company_number2) {
        this.company_number = company_number;
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }
}
