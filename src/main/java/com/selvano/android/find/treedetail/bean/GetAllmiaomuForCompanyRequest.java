/*
 * Paging request for one company's seedlings, sent to the path in its RequestPath annotation. It
 * holds the company number, the page and page size, an app version, a warehouse number and a sales
 * type. Every field is plain state with a getter and a setter, and no checks are made.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/view_seedling_company.htm")
public class GetAllmiaomuForCompanyRequest extends Request {

    private String company_number;
    /**
     * page and page_size are ints, so a request that never sets them holds 0, while the string
     * fields stay null.
     */
    private int page;
    private int page_size;
    private String app_version;
    private String warehouse_number;
    private String sales_type;

    public String getApp_version() {
        return app_version;
    }

    public String getCompany_number() {
        return company_number;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getSales_type() {
        return sales_type;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setSales_type(String sales_type) {
        this.sales_type = sales_type;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }
}
