package com.selvano.android.search.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One keyword of the search history, with the categories it was searched in.
 */
public class SearchHistoryItemBean implements Serializable {
    private String keyword;
    /** "offer" for a seedling search, "company" for a company search */
    private String search_type;
    private String type_name;
    private String type_number;
    private List<SearchHistoryInnerItemBean> types = new ArrayList<>();

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public List<SearchHistoryInnerItemBean> getTypes() {
        return types;
    }

    public void setTypes(List<SearchHistoryInnerItemBean> types) {
        this.types = types;
    }

    /**
     * True when this keyword was a company search.
     */
    public boolean isCompanySearch() {
        return "company".equals(search_type);
    }
}
