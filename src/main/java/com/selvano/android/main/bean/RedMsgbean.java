/*
 * Serializable holder for four int counters named tab2, tab3, tab4 and tab6 plus a noResStatus
 * flag. It has plain getters and setters and a toString that lists all five values.
 */
package com.selvano.android.main.bean;

import java.io.Serializable;

public final class RedMsgbean implements Serializable{
    private int tab2ApiRedmsg;
    private int tab3ApiRedmsg;
    private int tab4ApiRedmsg;
    private int tab6ApiRedmsg;
    /**
     * Starts true while the counters start at zero, so a fresh instance reports noResStatus until
     * setNoResStatus(false) is called.
     */
    private boolean noResStatus=true;

    public final boolean getNoResStatus() {
        return this.noResStatus;
    }


    public final int getTab2ApiRedmsg() {
        return this.tab2ApiRedmsg;
    }

    public final int getTab3ApiRedmsg() {
        return this.tab3ApiRedmsg;
    }

    public final int getTab4ApiRedmsg() {
        return this.tab4ApiRedmsg;
    }

    public final int getTab6ApiRedmsg() {
        return this.tab6ApiRedmsg;
    }

    public final void setNoResStatus(boolean noResStatus) {
        this.noResStatus=noResStatus;
    }

    public final void setTab2ApiRedmsg(int i) {
        this.tab2ApiRedmsg=i;
    }

    public final void setTab3ApiRedmsg(int i) {
        this.tab3ApiRedmsg=i;
    }

    public final void setTab4ApiRedmsg(int i) {
        this.tab4ApiRedmsg=i;
    }

    public final void setTab6ApiRedmsg(int i) {
        this.tab6ApiRedmsg=i;
    }

    @Override
    public String toString() {
        // A new instance prints as RedMsgbean(tab2ApiRedmsg=0, tab3ApiRedmsg=0, tab4ApiRedmsg=0,
        // tab6ApiRedmsg=0, noResStatus=true).
        return "RedMsgbean(tab2ApiRedmsg=" + this.tab2ApiRedmsg + ", tab3ApiRedmsg=" + this.tab3ApiRedmsg + ", tab4ApiRedmsg=" + this.tab4ApiRedmsg + ", tab6ApiRedmsg=" + this.tab6ApiRedmsg + ", noResStatus=" + this.noResStatus + ")";
    }
}
