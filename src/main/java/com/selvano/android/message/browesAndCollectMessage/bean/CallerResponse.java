/*
 * Holds a browse summary: browse counts for today, yesterday and in total, visitor counts for
 * today and yesterday, three URL fields and a message. The accessors only read and write fields,
 * without validation.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Response;

public class CallerResponse extends Response {

    private String message;
    private String today_browse_url;
    /**
     * The counts start at an explicit 0, so a count that is never set reads as zero. The String
     * fields have no such default and stay null.
     */
    private int today_browsed_count = 0;
    private int today_visitor_count = 0;
    private String today_visitor_url;
    private String total_browse_url;
    /**
     * total_browsed lacks the _count suffix the other counts use, so its accessors are named
     * getTotal_browsed and setTotal_browsed.
     */
    private int total_browsed = 0;
    /**
     * Yesterday has counts only, with no URL field.
     */
    private int yesterday_browsed_count = 0;
    private int yesterday_visitor_count = 0;

    public String getMessage() {
        return message;
    }

    public String getToday_browse_url() {
        return today_browse_url;
    }

    public int getToday_browsed_count() {
        return today_browsed_count;
    }

    public int getToday_visitor_count() {
        return today_visitor_count;
    }

    public String getToday_visitor_url() {
        return today_visitor_url;
    }

    public String getTotal_browse_url() {
        return total_browse_url;
    }

    public int getTotal_browsed() {
        return total_browsed;
    }

    public int getYesterday_browsed_count() {
        return yesterday_browsed_count;
    }

    public int getYesterday_visitor_count() {
        return yesterday_visitor_count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToday_browse_url(String today_browse_url) {
        this.today_browse_url = today_browse_url;
    }

    public void setToday_browsed_count(int today_browsed_count) {
        this.today_browsed_count = today_browsed_count;
    }

    public void setToday_visitor_count(int today_visitor_count) {
        this.today_visitor_count = today_visitor_count;
    }

    public void setToday_visitor_url(String today_visitor_url) {
        this.today_visitor_url = today_visitor_url;
    }

    public void setTotal_browse_url(String total_browse_url) {
        this.total_browse_url = total_browse_url;
    }

    public void setTotal_browsed(int total_browsed) {
        this.total_browsed = total_browsed;
    }

    public void setYesterday_browsed_count(int yesterday_browsed_count) {
        this.yesterday_browsed_count = yesterday_browsed_count;
    }

    public void setYesterday_visitor_count(int yesterday_visitor_count) {
        this.yesterday_visitor_count = yesterday_visitor_count;
    }
}
