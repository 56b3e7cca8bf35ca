/*
 * Holds one address-book contact as it arrives in a response: display data, a begin letter used
 * for grouping, two ids and flag fields. The list code reads is_friend and is_send_friend_req as 1
 * or 0 and changes them locally after add or delete events.
 */
package com.selvano.android.yunxin.recentcontacts;

import com.selvano.miaolib.http.Response;

public class AddressBookFridResponseBean extends Response {

    private String avatar;
    /**
     * Rows with equal letters must be next to each other for the adapter's spacer and letter index
     * to treat them as one group.
     */
    private String begin_letter;
    /**
     * The list code uses this as the contact's id and falls back to uid when it is empty.
     */
    private String contact_uid;
    private int is_registered;
    private String nickname;
    private String phone;
    private String uid;
    /**
     * （1：已添加 0：未添加）
     */
    private int is_friend;
    /**
     * （1：已发送请求 0：未发送请求）
     */
    private int is_send_friend_req;

    public String getAvatar() {
        return avatar;
    }

    public String getBegin_letter() {
        return begin_letter;
    }

    public String getContact_uid() {
        return contact_uid;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public int getIs_registered() {
        return is_registered;
    }

    public int getIs_send_friend_req() {
        return is_send_friend_req;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBegin_letter(String begin_letter) {
        this.begin_letter = begin_letter;
    }

    public void setContact_uid(String contact_uid) {
        this.contact_uid = contact_uid;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public void setIs_registered(int is_registered) {
        this.is_registered = is_registered;
    }

    public void setIs_send_friend_req(int is_send_friend_req) {
        this.is_send_friend_req = is_send_friend_req;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
