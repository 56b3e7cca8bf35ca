/*
 * Holds one page of comments for a company as ListEntity rows, plus the page, page_size, total_cnt
 * and total_page numbers. Accessors only assign and return fields, so none of the counts is
 * calculated from the list or from each other. Its ListEntity has the same fields as
 * ComUserCommentListResponse.ListEntity minus the three reply_ fields, but the two are distinct
 * types.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class CompanyCommentListResponse extends Response {
    /**
     * Null until setList runs; the setter keeps the caller's list reference rather than copying
     * it.
     */
    private List<ListEntity> list;

    private int page;

    private int page_size;

    private int total_cnt;

    /**
     * Stored as given; for instance, with total_cnt 45 and page_size 20 this stays 0 unless it is
     * set as well.
     */
    private int total_page;

    public List<ListEntity> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Static nested and Serializable, holding only Strings, ints and a boolean, so each row
     * serializes without the outer response.
     */
    public static class ListEntity implements Serializable {

        private String auth_status;
        private String avatar;
        /**
         * A primitive, so an absent value reads as false.
         */
        private boolean can_reply;
        private String company_number;
        private String content;
        /**
         * These ints default to 0 when never set, so 0 cannot be told apart from a missing value
         * here.
         */
        private int id;
        private String last_reply_comment;
        private String nick_name;
        /**
         * Held as an int, while CompanyCommentAddRequest sends reply_comment_id as a String, so a
         * value must be converted before it is passed there.
         */
        private int reply_comment_id;
        /**
         * A count held as given; the row has no list of replies to check it against.
         */
        private int reply_count;
        /**
         * The time stays a String, and this class does no parsing or formatting.
         */
        private String show_time;
        private String uid;
        private String user_auth_status;
        private String vip_level;
        private String vip_status;

        public String getAuth_status() {
            return auth_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean getCan_reply() {
            return can_reply;
        }

        public String getCompany_number() {
            return company_number;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getLast_reply_comment() {
            return last_reply_comment;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getReply_comment_id() {
            return reply_comment_id;
        }

        public int getReply_count() {
            return reply_count;
        }

        public String getShow_time() {
            return show_time;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_auth_status() {
            return user_auth_status;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getVip_status() {
            return vip_status;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCan_reply(boolean can_reply) {
            this.can_reply = can_reply;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLast_reply_comment(String last_reply_comment) {
            this.last_reply_comment = last_reply_comment;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setReply_comment_id(int reply_comment_id) {
            this.reply_comment_id = reply_comment_id;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_auth_status(String user_auth_status) {
            this.user_auth_status = user_auth_status;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }
    }
}
