/*
 * Response subclass holding one list of DateListItem entries, which stays null until setList
 * assigns it.
 */
package com.selvano.android.mytreewarehouse.special.entity;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class DateListEntity extends Response {
    private List<DateListItem> list;

    public List<DateListItem> getList() {
        return list;
    }

    public void setList(List<DateListItem> list) {
        this.list = list;
    }
}
