package com.selvano.android.treeManager.entity;

import com.selvano.miaolib.http.Response;
import java.util.List;

/**
 * Banned words found in a text.
 */
public class YFMinGanResponse extends Response {
    /** banned words found */
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
