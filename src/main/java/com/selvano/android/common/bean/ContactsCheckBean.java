/*
 * Holds one entry of a contact pick list as a plain serializable object; entries know nothing of
 * each other, so keeping only one of them checked is left to whatever code owns the list.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

/**
 * One contact in a single-choice contact list: name, phone number (value) and whether it is
 * chosen.
 */
public class ContactsCheckBean implements Serializable {

    private boolean checked;
    private String name;
    /**
     * The phone number kept as text, with no format check here.
     */
    private String value;

    public ContactsCheckBean() {
    }

    /**
     * Sets all three fields at once; the empty constructor leaves checked false and name and value
     * null.
     */
    public ContactsCheckBean(boolean checked, String name, String value) {
        this.checked = checked;
        this.name = name;
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
