/*
 * Serializable model of one entry in a seedling type list, carrying text fields, a string option
 * list and three nested lists, plus two UI flags for editing and checked state. The three nested
 * lists start as empty ArrayLists and number starts as an empty string, so readers get those
 * defaults instead of null until a setter replaces them. Getters return the stored references and
 * setters store them as given, so a caller that edits a returned list changes this bean.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeedlingTypeListBean implements Serializable {

    private String name;
    /**
     * Defaults to an empty string rather than null, but setNumber(null) still makes getNumber
     * return null.
     */
    private String number = "";
    private String unit;
    private String serialNumber;
    private String type;
    /**
     * Unlike the lists below, this field has no default, so getOption returns null until setOption
     * is called.
     */
    private List<String> option;
    /**
     * Serializing the bean also writes every element of these lists, so each element type must
     * itself be serializable, or writing fails with NotSerializableException.
     */
    private List<SeedlingModelParamsBean> seedling_model_params = new ArrayList<>();
    private List<SeedlingTypeSecondListBean> second_seedling_type_list = new ArrayList<>();
    private List<PlantCategoryListBean> plant_category_list = new ArrayList<>();
    // 是否可编辑
    private boolean editEnable = true;
    // 是否点击
    private boolean isChecked;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<String> getOption() {
        return option;
    }

    public List<PlantCategoryListBean> getPlant_category_list() {
        return plant_category_list;
    }

    public List<SeedlingTypeSecondListBean> getSecond_seedling_type_list() {
        return second_seedling_type_list;
    }

    public List<SeedlingModelParamsBean> getSeedling_model_params() {
        return seedling_model_params;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getType() {
        return type;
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

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public void setPlant_category_list(List<PlantCategoryListBean> plant_category_list) {
        this.plant_category_list = plant_category_list;
    }

    public void setSecond_seedling_type_list(List<SeedlingTypeSecondListBean> second_seedling_type_list) {
        this.second_seedling_type_list = second_seedling_type_list;
    }

    public void setSeedling_model_params(List<SeedlingModelParamsBean> seedling_model_params) {
        this.seedling_model_params = seedling_model_params;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // Shows only name, number, unit and the model params list, whose elements print through
        // their own toString; the other fields are left out.
        return "SeedlingTypeListBean{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", unit='" + unit + '\'' +
                ", seedling_model_params=" + seedling_model_params +
                '}';
    }
}
