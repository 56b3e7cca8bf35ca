/*
 * Holds eight count-and-message pairs for the warehouse, one each for browse, call, manage,
 * poster, quote, spread, update and visit, on top of the Response base class. Each pair is an int
 * count and a String message with its own getter and setter. Nothing links a count to its message
 * or one pair to another, so a caller that shows both must set both.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class WareMsgBean extends Response {

    /**
     * Every count defaults to 0 and every message to null when not set; a display that prints a
     * message directly has to allow for null.
     */
    private int browse_count;
    private String browse_mgs;
    private int call_count;
    private String call_mgs;
    private int manage_count;
    private String manage_mgs;
    private int poster_count;
    private String poster_mgs;
    private int quote_count;
    private String quote_mgs;
    private int spread_count;
    private String spread_mgs;
    private int update_count;
    private String update_mgs;
    private int visit_count;
    private String visit_mgs;

    /**
     * Getters return the stored values unchanged; no count is clamped or formatted here.
     */
    public int getBrowse_count() {
        return browse_count;
    }

    public String getBrowse_mgs() {
        return browse_mgs;
    }

    public int getCall_count() {
        return call_count;
    }

    public String getCall_mgs() {
        return call_mgs;
    }

    public int getManage_count() {
        return manage_count;
    }

    public String getManage_mgs() {
        return manage_mgs;
    }

    public int getPoster_count() {
        return poster_count;
    }

    public String getPoster_mgs() {
        return poster_mgs;
    }

    public int getQuote_count() {
        return quote_count;
    }

    public String getQuote_mgs() {
        return quote_mgs;
    }

    public int getSpread_count() {
        return spread_count;
    }

    public String getSpread_mgs() {
        return spread_mgs;
    }

    public int getUpdate_count() {
        return update_count;
    }

    public String getUpdate_mgs() {
        return update_mgs;
    }

    public int getVisit_count() {
        return visit_count;
    }

    public String getVisit_mgs() {
        return visit_mgs;
    }

    /**
     * Each setter writes only its own field; setting browse_count, for example, leaves browse_mgs
     * as it was.
     */
    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }

    public void setBrowse_mgs(String browse_mgs) {
        this.browse_mgs = browse_mgs;
    }

    public void setCall_count(int call_count) {
        this.call_count = call_count;
    }

    public void setCall_mgs(String call_mgs) {
        this.call_mgs = call_mgs;
    }

    public void setManage_count(int manage_count) {
        this.manage_count = manage_count;
    }

    public void setManage_mgs(String manage_mgs) {
        this.manage_mgs = manage_mgs;
    }

    public void setPoster_count(int poster_count) {
        this.poster_count = poster_count;
    }

    public void setPoster_mgs(String poster_mgs) {
        this.poster_mgs = poster_mgs;
    }

    public void setQuote_count(int quote_count) {
        this.quote_count = quote_count;
    }

    public void setQuote_mgs(String quote_mgs) {
        this.quote_mgs = quote_mgs;
    }

    public void setSpread_count(int spread_count) {
        this.spread_count = spread_count;
    }

    public void setSpread_mgs(String spread_mgs) {
        this.spread_mgs = spread_mgs;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    public void setUpdate_mgs(String update_mgs) {
        this.update_mgs = update_mgs;
    }

    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
    }

    public void setVisit_mgs(String visit_mgs) {
        this.visit_mgs = visit_mgs;
    }
}
