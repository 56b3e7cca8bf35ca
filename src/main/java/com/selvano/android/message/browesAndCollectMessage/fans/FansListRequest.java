/*
 * Carries one page query for a company's followers to the endpoint in its RequestPath. page and
 * page_size read 0 until set and are not checked.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the followers of a company.
 */
@RequestPath("/uapi/fans_list.htm")
public class FansListRequest extends Request {

    private int page;
    private int page_size;
    /**
     * company_number names the company whose followers are listed. It stays null until set.
     */
    private String company_number;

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

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }
}
