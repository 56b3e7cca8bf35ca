/*
 * Describes one sort option as plain strings; the three is_ flags are text rather than booleans,
 * so readers compare their values instead of testing them directly.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

/**
 * One way to sort search results: its code, label and the flags marking the default sort.
 */
public class SortFieldsBean implements Serializable {

    private String code;
    private String label;
    /**
     * Marks the general default sort; as a String, the values it can take are set by the data, not
     * by this class.
     */
    private String is_default;
    /**
     * Separate default flags for the choicest and promotion listings let one option be the default
     * in one listing but not in another.
     */
    private String is_choicest_default;
    private String is_promotion_default;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getIs_choicest_default() {
        return is_choicest_default;
    }

    public void setIs_choicest_default(String is_choicest_default) {
        this.is_choicest_default = is_choicest_default;
    }

    public String getIs_promotion_default() {
        return is_promotion_default;
    }

    public void setIs_promotion_default(String is_promotion_default) {
        this.is_promotion_default = is_promotion_default;
    }
}
