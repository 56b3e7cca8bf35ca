/*
 * Holds one seller group's row state in the cart: the seller's id and display name, plus two flags
 * the screen flips, ticked and edit mode. Plain getters and setters hold everything. Serializable,
 * so an instance can be put into an Intent or Bundle extra.
 */
package com.selvano.android.treeshopping.bean;

import java.io.Serializable;

/**
 * One seller's group in the cart: the company, and whether its group is ticked or being edited.
 */
public class CompanyBean implements Serializable {
    private String companyId;
    private String companyName;
    /** the whole group is ticked */
    private boolean checked;
    /**
     * Edit mode is kept apart from checked, so a group can be both ticked and in edit mode at
     * once.
     */
    private boolean editing;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * The no-argument form leaves both strings null and both flags false.
     */
    public CompanyBean() {
    }

    public CompanyBean(String companyId, String companyName, boolean checked, boolean editing) {
        this.companyId = companyId;
        this.companyName = companyName;
        this.checked = checked;
        this.editing = editing;
    }
}
