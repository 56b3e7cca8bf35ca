/*
 * Holds twelve integer quota values, each with a plain getter and setter and no checks or derived
 * logic. The fields form two groups: six pairs of a count and its matching _setting value, and six
 * counters that carry their own inline notes. Every field is a primitive int, so one that is never
 * assigned reads as 0, not null. Callers therefore cannot tell an absent value from a real zero.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

public class SeedlingPublishQuotaResponse extends Response {
    /**
     * user_auth_count, vip_count and auth_count each sit beside a _setting field of the same stem.
     * The class never compares or subtracts a count and its setting, so any relation between them
     * is left to callers.
     */
    private int user_auth_count;
    private int user_auth_count_setting;
    private int vip_count;
    private int vip_count_setting;
    private int auth_count;
    private int auth_count_setting;

    /**
     * The setters for these six counters are grouped at the end of the class, after the accessors
     * of the first group.
     */
    private int choicest_count;//精品点赞次数
    private int choicest_rest_count;//未开会员精品点赞剩余次数
    private int promotion_count;//推广次数
    private int promotion_rest_count;//未开会员推广剩余次数
    private int promotion_choicest_quota;//推广转精品额度
    private int promotion_choicest_rest_count;//会员可转精品剩余次数

    public int getChoicest_count() {
        return choicest_count;
    }

    public int getChoicest_rest_count() {
        return choicest_rest_count;
    }

    public int getPromotion_choicest_quota() {
        return promotion_choicest_quota;
    }

    public int getPromotion_choicest_rest_count() {
        return promotion_choicest_rest_count;
    }

    public int getPromotion_count() {
        return promotion_count;
    }

    public int getPromotion_rest_count() {
        return promotion_rest_count;
    }

    public int getUser_auth_count() {
        return user_auth_count;
    }

    /**
     * Setters store the value as given, so negative numbers are kept unchanged.
     */
    public void setUser_auth_count(int user_auth_count) {
        this.user_auth_count = user_auth_count;
    }

    public int getUser_auth_count_setting() {
        return user_auth_count_setting;
    }

    public void setUser_auth_count_setting(int user_auth_count_setting) {
        this.user_auth_count_setting = user_auth_count_setting;
    }

    public int getVip_count() {
        return vip_count;
    }

    public void setVip_count(int vip_count) {
        this.vip_count = vip_count;
    }

    public int getVip_count_setting() {
        return vip_count_setting;
    }

    public void setVip_count_setting(int vip_count_setting) {
        this.vip_count_setting = vip_count_setting;
    }

    public int getAuth_count() {
        return auth_count;
    }

    public void setAuth_count(int auth_count) {
        this.auth_count = auth_count;
    }

    public int getAuth_count_setting() {
        return auth_count_setting;
    }

    public void setAuth_count_setting(int auth_count_setting) {
        this.auth_count_setting = auth_count_setting;
    }


    public void setChoicest_count(int choicest_count) {
        this.choicest_count = choicest_count;
    }

    public void setChoicest_rest_count(int choicest_rest_count) {
        this.choicest_rest_count = choicest_rest_count;
    }

    public void setPromotion_choicest_quota(int promotion_choicest_quota) {
        this.promotion_choicest_quota = promotion_choicest_quota;
    }

    public void setPromotion_choicest_rest_count(int promotion_choicest_rest_count) {
        this.promotion_choicest_rest_count = promotion_choicest_rest_count;
    }

    public void setPromotion_count(int promotion_count) {
        this.promotion_count = promotion_count;
    }

    public void setPromotion_rest_count(int promotion_rest_count) {
        this.promotion_rest_count = promotion_rest_count;
    }
}
