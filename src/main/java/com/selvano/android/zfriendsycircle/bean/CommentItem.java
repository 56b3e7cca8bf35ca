/*
 * Holds one comment on a post with flat fields for the author, the user replied to, the post id
 * and display time. The two user getters build fresh User objects from those flat fields on every
 * call. The user and toReplyUser fields are written only by their setters; no getter here reads
 * them. When nothing is set for the reply target, getToReplyUser still returns a non-null User
 * whose uid, name and avatar are all null.
 */
package com.selvano.android.zfriendsycircle.bean;

import java.io.Serializable;

/**
 * desc：   评论的bean
 */
public class CommentItem implements Serializable {

    private String auth_status;
    private String nick_name;
    private String vip_level;
    private String avatar;
    private String content;
    private String reply_nick_name;
    private String reply_avatar;
    private String show_time;
    private String dynamic_id;
    private String vip_status;
    /**
     * Held as an int, unlike the String id field, so an absent value reads as 0.
     */
    private int reply_comment_id;
    private String reply_uid;
    private String id;
    private String uid;
    private User user;
    private User toReplyUser;


    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply_nick_name() {
        return reply_nick_name;
    }

    public void setReply_nick_name(String reply_nick_name) {
        this.reply_nick_name = reply_nick_name;
    }

    public String getReply_avatar() {
        return reply_avatar;
    }

    public void setReply_avatar(String reply_avatar) {
        this.reply_avatar = reply_avatar;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public int getReply_comment_id() {
        return reply_comment_id;
    }

    public void setReply_comment_id(int reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public void setReply_uid(String reply_uid) {
        this.reply_uid = reply_uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Builds the author from uid, nick_name and avatar each time; changing the returned User does
     * not change this comment, and setUser has no effect on the result.
     */
    public User getUser() {

        return new User(getUid(), getNick_name(), getAvatar());

    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Builds the reply target from the reply_ fields each time, mirroring getUser; setToReplyUser
     * has no effect on the result.
     */
    public User getToReplyUser() {

        return new User(getReply_uid(), getReply_nick_name(), getReply_avatar());

    }

    public void setToReplyUser(User toReplyUser) {
        this.toReplyUser = toReplyUser;
    }
}
