/*
 * Response that carries the list of report-reason items, each of which ReportUserAdapter renders
 * as one row.
 */
package com.selvano.android.session.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class ReportUserResponse extends Response {
    private List<ReposrUserItemModel> list;

    public List<ReposrUserItemModel> getList() {
        return list;
    }

    public void setList(List<ReposrUserItemModel> list) {
        this.list = list;
    }
}
