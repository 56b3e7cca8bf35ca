/*
 * Extends BaseListPageResponse typed to KeepAccountsItem and adds one item_count int, which is 0
 * until set.
 */
package com.selvano.android.personal.keepaccounts.entity;

import com.selvano.android.widget.recyclerview.entity.BaseListPageResponse;

public class KeepAccountsEntity extends BaseListPageResponse<KeepAccountsItem> {

    private int item_count;

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

}
