/*
 * Response that ApprovalViewModel.loadRedData puts into redTabData; tab1 to tab4 follow the order
 * its class comment gives, and each is an int, so a count absent from the answer stays 0.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

/**
 * Unread counts of the four approval tabs (pending, approved, refused, cancelled).
 */
public class ApprovalRedTabEntity extends Response {
    private int tab1;
    private int tab2;
    private int tab3;
    private int tab4;

    public int getTab1() {
        return tab1;
    }

    public void setTab1(int tab1) {
        this.tab1 = tab1;
    }

    public int getTab2() {
        return tab2;
    }

    public void setTab2(int tab2) {
        this.tab2 = tab2;
    }

    public int getTab3() {
        return tab3;
    }

    public void setTab3(int tab3) {
        this.tab3 = tab3;
    }

    public int getTab4() {
        return tab4;
    }

    public void setTab4(int tab4) {
        this.tab4 = tab4;
    }
}
