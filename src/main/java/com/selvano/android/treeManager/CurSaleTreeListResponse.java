/*
 * Wraps the server's list of seedling items; getList returns null when no list has been set.
 */
package com.selvano.android.treeManager;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;

public class CurSaleTreeListResponse extends Response {
    private ArrayList<CurSaleTreeObj>  list;

    public ArrayList<CurSaleTreeObj> getList() {
        return list;
    }

    public void setList(ArrayList<CurSaleTreeObj> list) {
        this.list = list;
    }
}
