/*
 * Response holding a list of recommended contacts, one RecommendBean each, with plain accessors.
 * Both classes override toString to print every field, which helps when logging a response.
 * getRecommend returns the stored list itself, not a copy.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class PossKnoFriResponse extends Response {

    /**
     * Null when the response has no recommendations. Callers must check before iterating.
     */
    private java.util.List<RecommendBean> recommend;

    public java.util.List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(java.util.List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    @Override
    public String toString() {
        // Appends the list through List.toString, so each element is printed by
        // RecommendBean.toString, and a null list prints "null".
        return "PossKnoFriResponse{" +
                "recommend=" + recommend +
                '}';
    }

    /**
     * Serializable so one recommendation can be written and restored by Java serialization on its
     * own. Its values are stored without validation.
     */
    public static class RecommendBean implements Serializable {

        private String avatar;
        private String contact_uid;
        /**
         * The boolean flags default to false when absent. Their getters use the isIs_ form, which
         * keeps the field names prefixed by is.
         */
        private boolean is_contacted;
        private boolean is_friend;
        private boolean is_in_book;
        private String last_contact_time;
        private String mobile;
        /**
         * mutual_friends and mutual_friend_uids are stored independently. Nothing here checks that
         * the count equals the list size, and the list may be null while the count is non-zero.
         */
        private int mutual_friends;
        private String name_in_book;
        private String nick_name;
        private String real_name;
        /**
         * Unlike the other is_ fields, is_send_friend_req is an int, not a boolean, so callers
         * compare it numerically. It is 0 when absent.
         */
        private int is_send_friend_req;
        private java.util.List<String> mutual_friend_uids;

        public String getAvatar() {
            return avatar;
        }

        public String getContact_uid() {
            return contact_uid;
        }

        public boolean isIs_contacted() {
            return is_contacted;
        }

        public boolean isIs_friend() {
            return is_friend;
        }

        public boolean isIs_in_book() {
            return is_in_book;
        }

        public String getLast_contact_time() {
            return last_contact_time;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMutual_friends() {
            return mutual_friends;
        }

        public String getName_in_book() {
            return name_in_book;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getIs_send_friend_req() {
            return is_send_friend_req;
        }

        public java.util.List<String> getMutual_friend_uids() {
            return mutual_friend_uids;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContact_uid(String contact_uid) {
            this.contact_uid = contact_uid;
        }

        public void setIs_contacted(boolean is_contacted) {
            this.is_contacted = is_contacted;
        }

        public void setIs_friend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public void setIs_in_book(boolean is_in_book) {
            this.is_in_book = is_in_book;
        }

        public void setLast_contact_time(String last_contact_time) {
            this.last_contact_time = last_contact_time;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMutual_friends(int mutual_friends) {
            this.mutual_friends = mutual_friends;
        }

        public void setName_in_book(String name_in_book) {
            this.name_in_book = name_in_book;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setIs_send_friend_req(int is_send_friend_req) {
            this.is_send_friend_req = is_send_friend_req;
        }

        public void setMutual_friend_uids(java.util.List<String> mutual_friend_uids) {
            this.mutual_friend_uids = mutual_friend_uids;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and other fields are printed bare.
            // mutual_friend_uids is printed before is_send_friend_req, which is not declaration
            // order.
            return "RecommendBean{" +
                    "avatar='" + avatar + '\'' +
                    ", contact_uid='" + contact_uid + '\'' +
                    ", is_contacted=" + is_contacted +
                    ", is_friend=" + is_friend +
                    ", is_in_book=" + is_in_book +
                    ", last_contact_time='" + last_contact_time + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", mutual_friends=" + mutual_friends +
                    ", name_in_book='" + name_in_book + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", real_name='" + real_name + '\'' +
                    ", mutual_friend_uids=" + mutual_friend_uids +
                    ", is_send_friend_req=" + is_send_friend_req +
                    '}';
        }
    }
}
