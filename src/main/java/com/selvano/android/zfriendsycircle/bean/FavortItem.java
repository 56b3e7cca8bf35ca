/*
 * A praise record as the feed keeps it. getUser turns its uid, nick_name and avatar into a User
 * for display. DatasUtil.createFavortItem fills only those three fields for a praise made on the
 * phone, so id and dynamic_id stay null there.
 */
package com.selvano.android.zfriendsycircle.bean;

import java.io.Serializable;

/**
 * One praise of a post: who praised it.
 */
public class FavortItem implements Serializable {

    private String id;
    private String uid;
    private String dynamic_id;
    private String nick_name;
    private String avatar;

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

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The praising user, built from uid, nick_name and avatar.
     */
    public User getUser() {
        // A new User is built on every call, so changing the returned User leaves this item as it
        // was.
        return new User(getUid(), getNick_name(), getAvatar());
    }
}
