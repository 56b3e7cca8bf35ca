/*
 * Holds one suggestion as plain string fields plus a list of SearchHistoryInnerItemBean entries.
 * Each field has a getter and setter with no checks, so a value comes back exactly as it was set,
 * and an unset string stays null. Because the class is Serializable, it can be written out with
 * Java serialization. That works only if SearchHistoryInnerItemBean is serializable too, whenever
 * types is not empty.
 */
package com.selvano.android.search.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One suggested seedling name (or company name) for a keyword, with its category.
 */
public class SearchSuggestItemBean implements Serializable {
    private String keyword;
    private String aliases;
    private String common_names;
    private String begin_letter;
    private String latin_number;
    private String number;
    private String select_type_name;
    private String select_type_number;
    private String select_sub_type_name;
    private String select_sub_type_number;
    /**
     * Starts as an empty ArrayList, so a bean whose types were never set still returns an empty
     * list rather than null. Only an explicit setTypes(null) brings null back.
     */
    private List<SearchHistoryInnerItemBean> types = new ArrayList<>();

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public String getCommon_names() {
        return common_names;
    }

    public void setCommon_names(String common_names) {
        this.common_names = common_names;
    }

    public String getBegin_letter() {
        return begin_letter;
    }

    public void setBegin_letter(String begin_letter) {
        this.begin_letter = begin_letter;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSelect_type_name() {
        return select_type_name;
    }

    public void setSelect_type_name(String select_type_name) {
        this.select_type_name = select_type_name;
    }

    public String getSelect_type_number() {
        return select_type_number;
    }

    public void setSelect_type_number(String select_type_number) {
        this.select_type_number = select_type_number;
    }

    public String getSelect_sub_type_name() {
        return select_sub_type_name;
    }

    public void setSelect_sub_type_name(String select_sub_type_name) {
        this.select_sub_type_name = select_sub_type_name;
    }

    public String getSelect_sub_type_number() {
        return select_sub_type_number;
    }

    public void setSelect_sub_type_number(String select_sub_type_number) {
        this.select_sub_type_number = select_sub_type_number;
    }

    /**
     * Returns the bean's own list, so adding to or removing from the result changes the bean
     * itself.
     */
    public List<SearchHistoryInnerItemBean> getTypes() {
        return types;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through getTypes; passing null replaces the empty default.
     */
    public void setTypes(List<SearchHistoryInnerItemBean> types) {
        this.types = types;
    }
}
