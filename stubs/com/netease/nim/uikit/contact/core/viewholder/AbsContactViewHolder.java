// Stand-in for NIM UIKit's AbsContactViewHolder (com.netease.nim.uikit.contact.core.viewholder),
// NetEase's chat UI library that was never published: makes and fills one contacts row.
package com.netease.nim.uikit.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;

/**
 * Makes a row view once (inflate), then fills it for an item each time it is shown (refresh).
 */
public abstract class AbsContactViewHolder<T extends AbsContactItem> {

    public abstract View inflate(LayoutInflater inflater);

    public abstract void refresh(ContactDataAdapter adapter, int position, T item);
}
