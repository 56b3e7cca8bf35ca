/*
 * Serializable model of a second-level seedling type entry, holding a name, number, unit, combined
 * name, a nested list of model params and two UI flags for editing and checked state. number and
 * combineName start as empty strings and the params list as an empty ArrayList, so they read as
 * empty rather than null until a setter replaces them. editEnable starts true and isChecked starts
 * false.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeedlingTypeSecondListBean implements Serializable {

    private String name;
    private String number = "";
    private String unit;
    private String combineName = "";
    /**
     * The getter and setter pass this list by reference, so edits made to the returned list change
     * the bean itself.
     */
    private List<SeedlingModelParamsBean> seedling_model_params = new ArrayList<>();
    // 是否可编辑
    private boolean editEnable = true;
    // 是否点击
    private boolean isChecked;

    public String getCombineName() {
        return combineName;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<SeedlingModelParamsBean> getSeedling_model_params() {
        return seedling_model_params;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEditEnable() {
        return editEnable;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCombineName(String combineName) {
        this.combineName = combineName;
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSeedling_model_params(List<SeedlingModelParamsBean> seedling_model_params) {
        this.seedling_model_params = seedling_model_params;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // Leaves out combineName and both flags.
        return "SeedlingTypeListBean{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", unit='" + unit + '\'' +
                ", seedling_model_params=" + seedling_model_params +
                '}';
    }
}
