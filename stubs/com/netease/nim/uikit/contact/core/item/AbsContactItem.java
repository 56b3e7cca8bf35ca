// Stand-in for NIM UIKit's AbsContactItem (com.netease.nim.uikit.contact.core.item), NetEase's chat UI
// library that was never published: one row of the contacts list.
package com.netease.nim.uikit.contact.core.item;

/**
 * A row of the contacts list: its kind and the group it is listed under.
 */
public abstract class AbsContactItem {

    public abstract int getItemType();

    public abstract String belongsGroup();
}
