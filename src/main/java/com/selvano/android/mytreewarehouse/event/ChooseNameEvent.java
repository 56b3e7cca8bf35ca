/*
 * Holds one TreeNamesAttr value as an event payload, stored through the setter and read back
 * through the getter; it stays null until set.
 */
package com.selvano.android.mytreewarehouse.event;

import com.selvano.android.globaldata.TreeNamesAttr;

public class ChooseNameEvent {

    private TreeNamesAttr treeNamesAttr;

    public TreeNamesAttr getTreeNamesAttr() {
        return treeNamesAttr;
    }

    public void setTreeNamesAttr(TreeNamesAttr treeNamesAttr) {
        this.treeNamesAttr = treeNamesAttr;
    }
}
