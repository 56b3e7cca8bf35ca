/*
 * Describes one attribute of a goods item as a set of private strings: a name, a number, a value
 * with a separate end value, a unit and a sort index, reached through plain getters and setters
 * with no parsing.
 */
package com.selvano.android.treeshopping.bean;

import java.io.Serializable;

public class GoodsAttributeBean implements Serializable {

    private String model_param_name;
    private String model_param_number;
    private String model_param_value;
    /**
     * No relation between the value and the end value is enforced; either one may be null
     * independently of the other.
     */
    private String model_param_value_end;
    private String unit;
    /**
     * Kept as a string, so any ordering by it needs parsing first; compared as text, "10" sorts
     * before "9".
     */
    private String sortIndex;

    public String getModel_param_name() {
        return model_param_name;
    }

    public String getModel_param_number() {
        return model_param_number;
    }

    public String getModel_param_value() {
        return model_param_value;
    }

    public String getModel_param_value_end() {
        return model_param_value_end;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public String getUnit() {
        return unit;
    }

    public void setModel_param_name(String model_param_name) {
        this.model_param_name = model_param_name;
    }

    public void setModel_param_number(String model_param_number) {
        this.model_param_number = model_param_number;
    }

    public void setModel_param_value(String model_param_value) {
        this.model_param_value = model_param_value;
    }

    public void setModel_param_value_end(String model_param_value_end) {
        this.model_param_value_end = model_param_value_end;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // Leaves sortIndex out of the printed form, so two beans that differ only in sort index
        // log identically.
        return "GoodsAttributeBean{" +
                "model_param_name='" + model_param_name + '\'' +
                ", model_param_number='" + model_param_number + '\'' +
                ", model_param_value='" + model_param_value + '\'' +
                ", model_param_value_end='" + model_param_value_end + '\'' +
                ", unit='" + unit + '\'' +
                '}';
    }
}
