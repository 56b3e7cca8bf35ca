package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Response;

/**
 * Plant names found by keyword.
 */
public class SearchTreeByKeyWordResponse extends Response {
    private String keyword;
    private String aliases;
    private String number;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
