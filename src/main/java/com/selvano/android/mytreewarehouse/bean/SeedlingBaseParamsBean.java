/*
 * Holds two lists on top of a Response, plant categories and seedling types, and each one starts
 * as an empty ArrayList.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class SeedlingBaseParamsBean extends Response {
    /**
     * The getters return these very lists, not copies, so adding to a returned list changes the
     * bean. The lists stay non-null unless a setter stores null.
     */
    private List<PlantCategoryListBean> plant_category_list = new ArrayList<>();
    private List<SeedlingTypeListBean> seedling_type_list = new ArrayList<>();

    public List<PlantCategoryListBean> getPlant_category_list() {
        return plant_category_list;
    }

    public List<SeedlingTypeListBean> getSeedling_type_list() {
        return seedling_type_list;
    }

    public void setPlant_category_list(List<PlantCategoryListBean> plant_category_list) {
        this.plant_category_list = plant_category_list;
    }

    public void setSeedling_type_list(List<SeedlingTypeListBean> seedling_type_list) {
        this.seedling_type_list = seedling_type_list;
    }
}
