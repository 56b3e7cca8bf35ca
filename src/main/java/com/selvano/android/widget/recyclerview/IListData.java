/*
 * A page of list items and its page number, read by ListDataView.
 */
package com.selvano.android.widget.recyclerview;

import java.util.List;

public interface IListData<T> {
    List getListData();
    int getPager();
}
