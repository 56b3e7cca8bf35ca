/*
 * A response bundling a user's display data, VIP text, equity objects, a banner list, a button
 * type and a limit flag. All getters return the stored value directly except getNick_name, which
 * turns null into an empty string. Setters store the given value without checks.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class VipServeResponse extends Response {


    private String nick_name;
    private String vip_level;
    private String avatar;
    /**
     * expire_date is kept as a String, and the class does no date parsing or comparison.
     */
    private String expire_date;
    private String vip_describe;
    private VipServicePowersItems vip_equity;
    private List<MoreDetailsItem> banner;
    private String up_explain;
    private String renewals_explain;
    private VipEquityBean renewals_equity;
    private String btn_type;
    /**
     * has_limit defaults to false, so an instance never given a value reports no limit.
     */
    private boolean has_limit;

    /**
     * The boolean getter keeps the field name after "is", giving isHas_limit, not hasLimit.
     */
    public boolean isHas_limit() {
        return has_limit;
    }

    public void setHas_limit(boolean has_limit) {
        this.has_limit = has_limit;
    }

    public String getBtn_type() {
        return btn_type;
    }

    public void setBtn_type(String btn_type) {
        this.btn_type = btn_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setVip_describe(String vip_describe) {
        this.vip_describe = vip_describe;
    }

    public void setVip_equity(VipServicePowersItems vip_equity) {
        this.vip_equity = vip_equity;
    }

    public void setBanner(List<MoreDetailsItem> banner) {
        this.banner = banner;
    }

    public void setUp_explain(String up_explain) {
        this.up_explain = up_explain;
    }

    public void setRenewals_explain(String renewals_explain) {
        this.renewals_explain = renewals_explain;
    }

    public void setRenewals_equity(VipEquityBean renewals_equity) {
        this.renewals_equity = renewals_equity;
    }

    public String getNick_name() {
        // Null becomes "" so callers can show or join the name without a null check. Other String
        // getters, such as getVip_level, can still return null.
        return nick_name == null ? "" : nick_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getVip_describe() {
        return vip_describe;
    }

    public VipServicePowersItems getVip_equity() {
        return vip_equity;
    }

    public List<MoreDetailsItem> getBanner() {
        return banner;
    }

    public String getUp_explain() {
        return up_explain;
    }

    public String getRenewals_explain() {
        return renewals_explain;
    }

    public VipEquityBean getRenewals_equity() {
        return renewals_equity;
    }
}
