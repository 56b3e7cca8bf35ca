/*
 * Carries the query of a paged favourites search as fields: page, page size, name, name number,
 * keyword and sort type. Each field has a plain getter and setter. The class only holds the values
 * and does no validation.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one page of the user's favourite listings, optionally only those of one name or
 * matching a keyword.
 */
@RequestPath("/uapi/search_snsf_seedling_page.htm")
public class MiaomuCollectListRequest extends Request {
    /** The sort_type a name search inside the favourites sends. */
    public static final String SORTTYPE3 = "3";

    /**
     * page defaults to 0 and page_size to 10 until the setters change them.
     */
    private int page;
    private int page_size = 10;
    /**
     * base_name, commona_name_number, seedling_keyword and sort_type all start null until they are
     * set.
     */
    private String base_name;
    private String commona_name_number;
    private String seedling_keyword;
    /**
     * A string, so SORTTYPE3 is set as "3" through setSort_type.
     */
    private String sort_type;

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

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getCommona_name_number() {
        return commona_name_number;
    }

    public void setCommona_name_number(String commona_name_number) {
        this.commona_name_number = commona_name_number;
    }

    public String getSeedling_keyword() {
        return seedling_keyword;
    }

    public void setSeedling_keyword(String seedling_keyword) {
        this.seedling_keyword = seedling_keyword;
    }

    public String getSort_type() {
        return sort_type;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }
}
