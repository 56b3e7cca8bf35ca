/*
 * Server reply, extending Response, that carries four order counts: all, complete, pay and
 * pending. The sample above has all 5 with complete 1, pay 1 and pending 0, so the other three
 * need not add up to all, and nothing here checks that. Counts never set read as 0.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.miaolib.http.Response;

/**
 * 树苗购物管理各个item数据
 */
public class TressShoppingManageMsg extends Response {
    /**
     * all : 5
     * complete : 1
     * pay : 1
     * pending : 0
     */

    private int all;//全部
    private int complete;
    private int pay;//待付款
    private int pending;

    public int getAll() {
        return all;
    }

    public int getComplete() {
        return complete;
    }

    public int getPay() {
        return pay;
    }

    public int getPending() {
        return pending;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }
}
