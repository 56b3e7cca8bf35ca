/*
 * Holds a user's profile: identity, company, VIP and certification codes, friendship state, counts
 * and an album list, with plain getters and setters and no derived values. Most fields are raw
 * Strings whose codes are not interpreted here, so callers compare them themselves. onsale_qty and
 * mixed_friends are ints defaulting to 0, be_collected is a boxed Boolean that can be null, and
 * dynamic_album_list is held by reference.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class QueryOtherInfoResponse extends Response {

    /**
     * company_number : string 公司编号
     * nick_name : string 昵称
     * alias : string 别名，备注姓名
     * mobile : string 手机号
     * location : string 地址
     * gender : string 性别
     * vip_status : string 是否vip
     * avatar : string 头像
     * be_collected : boolean 是否收藏
     * send_invitation_status : string 是否发送邀请
     * vip_level : string VIP等级
     * position_name : string 职位名称
     * logo : string 头像
     * company_name : string 公司名称
     * user_auth_status : string 是否认证
     * fans_qty : string 粉丝数
     * onsale_qty : integer 在售数量
     * is_send_friend_req : string 对他是否发送过好友请求
     * is_friend : string 是否是朋友
     * last_start_up_time : string 最后一次打开app
     * mixed_friends : integer 共同好友数量
     * has_company : string 是否有公司
     * dynamic_album_list : array[string] 动态相册数组
     * auth_status : string 认证状态
     */

    public void setIs_friend(String is_friend) {
        // is_friend and is_send_friend_req are Strings, not booleans, so callers must test them
        // against codes; both stay null until set.
        this.is_friend = is_friend;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public void setIs_send_friend_req(String is_send_friend_req) {
        this.is_send_friend_req = is_send_friend_req;
    }

    public String getIs_send_friend_req() {
        return is_send_friend_req;
    }

    /**
     * is_friend : string 是否是朋友
     * is_send_friend_req : string 自己是否发过好友请求
     */
    private String is_send_friend_req;
    /** 实名认证状态 */
    private String id_real_name;
    private String is_friend;
    private String company_number;
    private String nick_name;
    private String alias;
    private String mobile;
    private String location;
    private String gender;
    private String vip_status;
    private String avatar;
    /**
     * be_collected is a boxed Boolean, so getBe_collected returns null when it was never set, and
     * unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean be_collected;
    private String send_invitation_status;
    private String vip_level;
    private String position_name;
    /**
     * logo and avatar are separate fields, both described in the class comment as a picture; each
     * has its own accessor and neither falls back to the other when null.
     */
    private String logo;
    private String company_name;
    /**
     * user_auth_status and auth_status further down are separate fields with separate accessors;
     * nothing in this class links or reconciles them.
     */
    private String user_auth_status;
    private String fans_qty;
    /**
     * onsale_qty and mixed_friends are ints that read 0 when never set, so a 0 here cannot tell an
     * empty count from a missing one.
     */
    private int onsale_qty;

    /**
     * 是否认证
     */
    private String auth_status;

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    /**
     * 最后一次打开app
     */
    private String last_start_up_time;
    /**
     * 共同好友数量
     */
    private int mixed_friends;
    private MixedFriendDetailsBean mixed_friend_details;
    /**
     * 是否有公司
     */
    private String has_company;
    /**
     * 动态相册数组
     */
    private List<String> dynamic_album_list;

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBe_collected(Boolean be_collected) {
        this.be_collected = be_collected;
    }

    public void setSend_invitation_status(String send_invitation_status) {
        this.send_invitation_status = send_invitation_status;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public void setFans_qty(String fans_qty) {
        this.fans_qty = fans_qty;
    }

    public void setOnsale_qty(int onsale_qty) {
        this.onsale_qty = onsale_qty;
    }

    public void setLast_start_up_time(String last_start_up_time) {
        this.last_start_up_time = last_start_up_time;
    }

    public void setMixed_friends(int mixed_friends) {
        this.mixed_friends = mixed_friends;
    }

    public void setHas_company(String has_company) {
        this.has_company = has_company;
    }

    /**
     * Stores the caller's list itself, with no copy, so later changes to that list show up through
     * getDynamic_album_list.
     */
    public void setDynamic_album_list(List<String> dynamic_album_list) {
        this.dynamic_album_list = dynamic_album_list;
    }

    public String getCompany_number() {
        return company_number;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAlias() {
        return alias;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLocation() {
        return location;
    }

    public String getGender() {
        return gender;
    }

    public String getVip_status() {
        return vip_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public Boolean getBe_collected() {
        return be_collected;
    }

    public String getSend_invitation_status() {
        return send_invitation_status;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public String getFans_qty() {
        return fans_qty;
    }

    public int getOnsale_qty() {
        return onsale_qty;
    }

    public String getLast_start_up_time() {
        return last_start_up_time;
    }

    public int getMixed_friends() {
        return mixed_friends;
    }

    public String getHas_company() {
        return has_company;
    }

    /**
     * Returns the stored list as is, or null if it was never set.
     */
    public List<String> getDynamic_album_list() {
        return dynamic_album_list;
    }

    /**
     * Returns id_real_name as stored; this class attaches no meaning to its values.
     */
    public String getId_real_name() {
        return id_real_name;
    }

    public void setId_real_name(String id_real_name) {
        this.id_real_name = id_real_name;
    }
}
