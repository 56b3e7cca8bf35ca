/*
 * Holds a single merged record addressed by parent_number: header values such as company,
 * location, send-out province and city, purchase_day, counts and times, plus a list of
 * UserAskToBuyListResponse.ListEntity entries. Every member is a plain getter or setter that
 * stores or returns the value as given, and nothing keeps the header in step with the entries in
 * list. It also declares LoadMergeData, a generic two-method callback.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class UserAskToBuyMergeSingleListResponse extends Response {


    private String city_number;
    private String company_name;
    private String create_time;
    private String location;
    private String province_number;
    /**
     * Province and city are each held as a name and as a number in separate fields; setting a name
     * does not update the matching number, or the other way round.
     */
    private String send_out_province_name;
    private String send_out_city_name;
    private String parent_number;
    private int purchase_day;
    /**
     * total_quote_count and total_purchase_count here are separate from the same-named fields on
     * each entry in list; no total is computed from the entries.
     */
    private int total_quote_count;
    private int total_purchase_count;
    private String time;
    private String valid_time;
    private String company_number;
    /**
     * Stored as an int, not a boolean; this class gives its values no meaning and does not check
     * them.
     */
    private int is_necessary_pic;
    /**
     * Entries reuse ListEntity, so two entries with the same number compare equal. getList returns
     * the stored reference itself, which is null until setList is called.
     */
    private List<UserAskToBuyListResponse.ListEntity> list;
    private String send_out_province_number;
    private String send_out_city_number;

    public String getSend_out_province_number() {
        return send_out_province_number;
    }

    public void setSend_out_province_number(String send_out_province_number) {
        this.send_out_province_number = send_out_province_number;
    }

    public String getSend_out_city_number() {
        return send_out_city_number;
    }

    public void setSend_out_city_number(String send_out_city_number) {
        this.send_out_city_number = send_out_city_number;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }


    public int getIs_necessary_pic() {
        return is_necessary_pic;
    }

    public void setIs_necessary_pic(int is_necessary_pic) {
        this.is_necessary_pic = is_necessary_pic;
    }

    public String getProvince_number() {
        return province_number;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

    public String getCity_number() {
        return city_number;
    }

    public void setCity_number(String city_number) {
        this.city_number = city_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getParent_number() {
        return parent_number;
    }

    public void setParent_number(String parent_number) {
        this.parent_number = parent_number;
    }

    public int getPurchase_day() {
        return purchase_day;
    }

    public void setPurchase_day(int purchase_day) {
        this.purchase_day = purchase_day;
    }

    public int getTotal_quote_count() {
        return total_quote_count;
    }

    public void setTotal_quote_count(int total_quote_count) {
        this.total_quote_count = total_quote_count;
    }

    public int getTotal_purchase_count() {
        return total_purchase_count;
    }

    public void setTotal_purchase_count(int total_purchase_count) {
        this.total_purchase_count = total_purchase_count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public List<UserAskToBuyListResponse.ListEntity> getList() {
        return list;
    }

    public void setList(List<UserAskToBuyListResponse.ListEntity> list) {
        this.list = list;
    }




    public String getSend_out_province_name() {
        return send_out_province_name;
    }

    public void setSend_out_province_name(String send_out_province_name) {
        this.send_out_province_name = send_out_province_name;
    }

    public String getSend_out_city_name() {
        return send_out_city_name;
    }

    public void setSend_out_city_name(String send_out_city_name) {
        this.send_out_city_name = send_out_city_name;
    }

    /**
     * onSuccess2 receives the data as T, the type the implementer expects. onError gets only a
     * description string.
     */
    public interface LoadMergeData<T> {
        /**
         * As a member interface, LoadMergeData is implicitly static, so it can be implemented
         * without any response instance, and T need not be this response type.
         */
        void onSuccess2(T data);
        void onError(String desc);
    }

}
