/*
 * Response subclass that adds a single list of item entities. The list is null until setList runs,
 * and the setter keeps the caller's list reference.
 */
package com.selvano.android.personal.keepaccounts.entity;

import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * 记账 - 底部  list
 * */

public class AccountsListEntity extends Response {

    private List<AccountsManageItemEntity> list;

    public List<AccountsManageItemEntity> getList() {
        return list;
    }

    public void setList(List<AccountsManageItemEntity> list) {
        this.list = list;
    }
}
