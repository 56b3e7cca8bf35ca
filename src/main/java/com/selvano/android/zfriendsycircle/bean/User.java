/*
 * Plain holder of a circle user's id, name and avatar URL; toString joins the three fields for
 * logs.
 */
package com.selvano.android.zfriendsycircle.bean;

import java.io.Serializable;

/**
 * A user as the friends circle shows one: id (the uid), name and avatar URL.
 */
public class User implements Serializable {

    private String id;
    private String name;
    private String headUrl;

    public User() {
    }

    public User(String id, String name, String headUrl) {
        this.id = id;
        this.name = name;
        this.headUrl = headUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Reads the fields directly, not the getters, so for DatasUtil.currentUser, whose getters are
     * overridden, it shows only what was set through the setters.
     */
    @Override
    public String toString() {
        return "id = " + id + "; name = " + name + "; headUrl = " + headUrl;
    }
}
