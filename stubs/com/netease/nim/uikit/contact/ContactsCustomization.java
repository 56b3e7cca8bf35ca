// Stand-in for NIM UIKit's ContactsCustomization (com.netease.nim.uikit.contact), NetEase's chat UI
// library that was never published: the app's own rows above the contacts list.
package com.netease.nim.uikit.contact;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;

import java.util.List;

/**
 * Function rows shown above the contacts: which ones, how they look and what a tap does.
 */
public interface ContactsCustomization {

    Class<? extends AbsContactViewHolder<? extends AbsContactItem>> onGetFuncViewHolderClass();

    List<AbsContactItem> onGetFuncItems();

    void onFuncItemClick(AbsContactItem item);
}
