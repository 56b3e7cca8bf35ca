/*
 * Response carrying the tree-name entries and the server's current version of that list.
 */
package com.selvano.android.globaldata;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class TreeNamesResponse extends Response {

    private String current_version;
    /**
     * names starts as an empty list, so getNames returns null only after setNames(null).
     */
    private List<TreeNamesAttr> names = new ArrayList<TreeNamesAttr>();

    public String getCurrent_version() {
        return current_version;
    }

    public List<TreeNamesAttr> getNames() {
        return names;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public void setNames(List<TreeNamesAttr> names) {
        this.names = names;
    }
}
