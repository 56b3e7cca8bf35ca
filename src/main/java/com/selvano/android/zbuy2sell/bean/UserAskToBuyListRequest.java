/*
 * Request object for a paged query bound to its @RequestPath path, holding name, city, province
 * and common-name codes plus page fields. RetryAskTobuyMergeRequest extends it, so those fields
 * travel with that request as well.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_purchase_seedling_page.htm")
public class UserAskToBuyListRequest extends Request {
    private String base_name;
    private String city_number;
    private String province_number;
    private String common_name_number;
    /**
     * page and page_size are ints that read as 0 until set; nothing here checks their range.
     */
    private int page;
    private int page_size;

    /**
     * Starts at 1 on every new instance, so callers get 1 unless they call setIs_last_version.
     */
    private int is_last_version = 1;

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getCity_number() {
        return city_number;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public String getCommon_name_number() {
        return common_name_number;
    }

    public void setCommon_name_number(String common_name_number) {
        this.common_name_number = common_name_number;
    }

    public int getIs_last_version() {
        return is_last_version;
    }

    public void setIs_last_version(int is_last_version) {
        this.is_last_version = is_last_version;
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

    public String getProvince_number() {
        return province_number;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }
}
