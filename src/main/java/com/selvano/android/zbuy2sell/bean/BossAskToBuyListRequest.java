/*
 * Request for one page of a company's purchase list. Its path sits under /api rather than the
 * /uapi prefix used by the other requests in this package. company_uid selects the company, and
 * page and page_size select the slice.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_company_purchase_seedling_page.htm")
public class BossAskToBuyListRequest extends Request{
    public String getCompany_uid() {
        return company_uid;
    }

    public void setCompany_uid(String company_uid) {
        this.company_uid = company_uid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    private String company_uid;
    /**
     * page and page_size are ints that stay 0 unless their setters are called.
     */
    private int page;
    private int page_size;

}
