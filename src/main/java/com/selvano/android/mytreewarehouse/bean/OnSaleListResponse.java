/*
 * Holds the parsed reply for a paged list of on-sale seedlings. The current page's items sit in
 * seedling_list, paging data in total_Page and total_count, and per-status tallies such as onsale,
 * presale, promotion, review and waitsale counts sit beside them. It extends Response, so whatever
 * that base carries comes with these fields. Every member here is a plain getter or setter with no
 * logic between them.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class OnSaleListResponse extends Response {

    /**
     * The counts are not all one type. The int tallies read 0 when unset, while review_count,
     * total_count and waitsale_count below are Strings that stay null until set, so callers must
     * parse them before any arithmetic.
     */
    private int be_report_count;
    private int choicest_count = 0;
    private int mixed_count = 0;

    /**
     * Reads noPublishCourseVideo, a String declared further down beside noPublishCourseTip; it
     * stays null until setNoPublishCourseVideo runs.
     */
    public String getNoPublishCourseVideo() {
        return noPublishCourseVideo;
    }

    private int no_pass_count;
    private int onsale_count = 0;
    private int presale_count = 0;
    private int promotion_count = 0;
    private String review_count;
    private List<OnSaleListItemBean> seedling_list;
    /**
     * Seedling_seat is a String while its partner Seedling_used_seat is an int, so comparing used
     * seats against Seedling_seat needs that String parsed first.
     */
    private String Seedling_seat;
    private int Seedling_used_seat;
    private String sort_type;
    /**
     * total_Page is an int and reads 0 when unset, whereas total_count next to it is a String and
     * reads null.
     */
    private int total_Page;
    private String total_count;
    private String waitsale_count;
    private String noPublishCourseTip;
    private String noPublishCourseVideo;

    public int getBe_report_count() {
        return be_report_count;
    }

    public int getChoicest_count() {
        return choicest_count;
    }

    public int getMixed_count() {
        return mixed_count;
    }

    public int getNo_pass_count() {
        return no_pass_count;
    }

    public int getOnsale_count() {
        return onsale_count;
    }

    public int getPresale_count() {
        return presale_count;
    }

    public int getPromotion_count() {
        return promotion_count;
    }

    public String getReview_count() {
        return review_count;
    }

    public List<OnSaleListItemBean> getSeedling_list() {
        return seedling_list;
    }

    public String getSeedling_seat() {
        return Seedling_seat;
    }

    public int getSeedling_used_seat() {
        return Seedling_used_seat;
    }

    public String getSort_type() {
        return sort_type;
    }

    public int getTotal_Page() {
        return total_Page;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getWaitsale_count() {
        return waitsale_count;
    }

    /**
     * Returns the String noPublishCourseTip, which is null until setNoPublishCourseTip is called.
     */
    public String isNoPublishCourseTip() {
        return noPublishCourseTip;
    }

    public void setBe_report_count(int be_report_count) {
        this.be_report_count = be_report_count;
    }

    public void setChoicest_count(int choicest_count) {
        this.choicest_count = choicest_count;
    }

    public void setMixed_count(int mixed_count) {
        this.mixed_count = mixed_count;
    }

    public void setNoPublishCourseTip(String noPublishCourseTip) {
        this.noPublishCourseTip = noPublishCourseTip;
    }

    public void setNoPublishCourseVideo(String noPublishCourseVideo) {
        this.noPublishCourseVideo = noPublishCourseVideo;
    }

    public void setNo_pass_count(int no_pass_count) {
        this.no_pass_count = no_pass_count;
    }

    public void setOnsale_count(int onsale_count) {
        this.onsale_count = onsale_count;
    }

    public void setPresale_count(int presale_count) {
        this.presale_count = presale_count;
    }

    public void setPromotion_count(int promotion_count) {
        this.promotion_count = promotion_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getSeedling_list.
     */
    public void setSeedling_list(List<OnSaleListItemBean> seedling_list) {
        this.seedling_list = seedling_list;
    }

    public void setSeedling_seat(String Seedling_seat) {
        this.Seedling_seat = Seedling_seat;
    }

    public void setSeedling_used_seat(int Seedling_used_seat) {
        this.Seedling_used_seat = Seedling_used_seat;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public void setTotal_Page(int total_Page) {
        this.total_Page = total_Page;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setWaitsale_count(String waitsale_count) {
        this.waitsale_count = waitsale_count;
    }
}
