/*
 * A pair of int id and name, settable through either constructor or the setters.
 */
package com.selvano.android.personal.keepaccounts.entity;

import java.io.Serializable;

/**
 * A choice in a label list: its id and name.
 */
public class SelectEntity implements Serializable {

    private int id;
    private String name;

    /**
     * Leaves id at 0 and name null.
     */
    public SelectEntity() {
    }

    /**
     * Sets both values in one step, e.g. new SelectEntity(1, name).
     */
    public SelectEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
