/*
 * Holds one warehouse's reply: owner and company identifiers, three permission flags, seedling
 * totals and the list of seedling items, each a ThisWareTreeListItemBean. It extends Response and
 * adds only private fields with plain getters and setters. No method reads another field or checks
 * a value, so callers set and read each field on its own. Counts arrive as strings, so any
 * arithmetic on onsale_qty or total_seedling_count must parse them first.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * Field names keep the underscore keys shown in the sample reply above, and accessor names follow
 * them, such as isHas_auth() and is_admin(), so renaming a field also renames what callers use.
 */
public class ThisWareHouseResponse extends Response {

    /**
     * company_number : C110
     * has_auth : true
     * is_admin : true
     * is_boss : true
     * number : C1000007
     * has_seedling : true
     * onsale_qty : 34
     * seedling_list : [{"is_egotiable":false,"main_image":"/download/plant/2017_02/19a18e745cc94cae0403/01.jpg","price":"13300","type_name":"常青降香黄檀","type_name2":"5-6","plant_category":"苗木","details":[{"column":"地径","operator":"","unit":"cm","value":"2-2.5"},{"column":"冠幅","operator":"x","unit":"米","value":"3-5"},{"column":"株高","operator":"x","unit":"米","value":"4-6"}],"unit_desc":"套","location":"9区01排010列","inventory":"1","base_name":"苗木基地"},{"is_egotiable":false,"main_image":"/download/plant/2017_02/19a18e745cc94cae0403/02.jpg","price":"60001","type_name":"常青降香黄檀","type_name2":"5-6","plant_category":"苗木","details":[{"column":"地径","operator":"","unit":"cm","value":"15-18"},{"column":"冠幅","operator":"x","unit":"米","value":"5-5.5"},{"column":"株高","operator":"x","unit":"米","value":"7-7.5"}],"unit_desc":"套","location":"9区01排020列","inventory":"3","base_name":"苗木基地"},{"is_egotiable":false,"main_image":"/download/plant/2017_02/19a18e745cc94cae0403/04.jpg","price":"120000","type_name":"常青降香黄檀","type_name2":"5-6","plant_category":"苗木","details":[{"column":"地径","operator":"","unit":"cm","value":"110-115"},{"column":"冠幅","operator":"x","unit":"米","value":"8-8.5"},{"column":"株高","operator":"x","unit":"米","value":"9-11"}],"unit_desc":"套","location":"9区01排040列","inventory":"2","base_name":"苗木基地"},{"is_egotiable":false,"main_image":"/download/plant/2017_02/a7b81a9d829ce70403/01.jpg","price":"70000","type_name":"无名野皂荚","type_name2":"","plant_category":"苗木","details":[{"column":"胸径","operator":"","unit":"cm","value":"12-13"},{"column":"冠幅","operator":"x","unit":"米","value":"4.5-5"},{"column":"株高","operator":"x","unit":"米","value":"4-4.5"},{"column":"分支点高","operator":"","unit":"米","value":"2.5-3"}],"unit_desc":"套","location":"9区01排050列","inventory":"6","base_name":"苗木基地"}]
     * total_seedling_count : 13.0
     */

    private String company_name;
    /**
     * Company code such as C110 in the sample; stored as given, with no format check.
     */
    private String company_number;
    /**
     * All three flags are primitive booleans, so each reads false when it was never set.
     */
    private boolean has_auth;
    private boolean is_admin;
    private boolean is_boss;
    private String name;
    /**
     * Identifier such as C1000007 in the sample, kept apart from company_number.
     */
    private String number;
    /**
     * Nothing ties this flag to seedling_list, so a true flag can sit beside a null or empty list.
     */
    private boolean has_seedling;
    /**
     * Quantity held as text, such as 34 in the sample.
     */
    private String onsale_qty;
    private String phone;
    /**
     * The sample shows 13.0, a decimal form, so Integer.parseInt would throw on it; parse it as a
     * decimal.
     */
    private String total_seedling_count;
    /**
     * Null until set; the getter returns this same list, so edits made through it change this
     * object.
     */
    private List<ThisWareTreeListItemBean> seedling_list;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public boolean isHas_auth() {
        return has_auth;
    }

    public void setHas_auth(boolean has_auth) {
        this.has_auth = has_auth;
    }

    public boolean is_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public boolean is_boss() {
        return is_boss;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isHas_seedling() {
        return has_seedling;
    }

    public void setHas_seedling(boolean has_seedling) {
        this.has_seedling = has_seedling;
    }

    public String getOnsale_qty() {
        return onsale_qty;
    }

    public void setOnsale_qty(String onsale_qty) {
        this.onsale_qty = onsale_qty;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTotal_seedling_count() {
        return total_seedling_count;
    }

    public void setTotal_seedling_count(String total_seedling_count) {
        this.total_seedling_count = total_seedling_count;
    }

    public List<ThisWareTreeListItemBean> getSeedling_list() {
        return seedling_list;
    }

    public void setSeedling_list(List<ThisWareTreeListItemBean> seedling_list) {
        this.seedling_list = seedling_list;
    }
}
