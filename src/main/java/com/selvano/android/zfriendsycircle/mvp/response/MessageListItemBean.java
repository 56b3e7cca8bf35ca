/*
 * One entry of the message list, Serializable so it can be carried inside an Intent or Bundle.
 * Every field is a String, ids included, and each stays null until it is set.
 */
package com.selvano.android.zfriendsycircle.mvp.response;

import java.io.Serializable;

/**
 * One praise or comment on one of my posts.
 */
public class MessageListItemBean implements Serializable {

    /**
     * Ids are Strings, so compare them with equals rather than ==.
     */
    private String id;
    private String uid;
    private String user_name;
    private String avatar;
    /**
     * Kept as the raw String; nothing here checks which values it may take, so any test of the
     * type belongs to the caller.
     */
    private String msg_type;
    private String content;
    private String main_image;
    /**
     * A ready-made display string; it is not parsed or checked as a date here.
     */
    private String show_time;
    private String dynamic_id;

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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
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
}
