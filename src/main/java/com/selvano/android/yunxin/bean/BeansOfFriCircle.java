/*
 * Holds one entry's sender data: uid and numeric ids, nickname, avatar, gender, mobile, auth and
 * VIP fields, plus a dynamic id and a count. It is plain accessors with no checks or conversion.
 * Serializable lets Java serialization write and restore the whole object, nested class included.
 */
package com.selvano.android.yunxin.bean;

import java.io.Serializable;

public class BeansOfFriCircle  implements Serializable {

    /**
     * Until a setter runs or a deserializer fills them, String fields are null and int fields are
     * 0. Callers reading authStatus, gender or the VIP fields must handle null.
     */
    private String authStatus;
    private String avatar;
    private int dynamicId;
    private int fromId;
    private String fromUid;
    private String gender;
    private String mobile;

    private int new_count;
    private String nickName;
    /**
     * vip_level and vip_status are both strings, so callers must compare them as text, not as
     * numbers.
     */
    private String vip_level;
    private String    vip_status;

    public String getAuthStatus() {
        return authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public int getFromId() {
        return fromId;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNew_count() {
        return new_count;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew_count(int new_count) {
        this.new_count = new_count;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    /**
     * Nested class with no fields or methods.
     */
    public static class ContextBean {
    }
}
