/*
 * Request for the seedling campaign path with a view_type string and an int page number. These ask
 * for the paged offers that SeedlingCampaignResponse returns.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/seedling/campaign.htm")
public class IndexCampaignRequest extends Request {
    private String view_type;

    public String getView_type() {
        return view_type;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    /**
     * page is package-private and defaults to 0 if setPage is never called. view_type likewise
     * stays null.
     */
    int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
