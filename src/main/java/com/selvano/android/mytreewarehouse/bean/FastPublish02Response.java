/*
 * Holds the response data for a publish form: advertised products, two sale-value strings, an int
 * count, plant category and seedling type lists, a video URL and a seedling name object, each with
 * a plain getter and setter. The accessors store and return the same references without copying,
 * so a caller that mutates a returned list changes this object's state.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class FastPublish02Response extends Response {

    /**
     * No initializer, so getAdv_products returns null until setAdv_products is called, unlike the
     * two lists below.
     */
    private List<AdvProductsBean> adv_products;//广告
    private String atonce_sale_value;//立即销售
    /**
     * Primitive int, so it reads 0 when never set, and a 0 cannot be told apart from an unset
     * value.
     */
    private int have_miao_bi;
    /**
     * Starts as an empty list, so getPlant_category_list returns non-null by default; passing null
     * to the setter undoes that, and seedling_type_list works the same way.
     */
    private List<PlantCategoryListBean> plant_category_list = new ArrayList<>();
    private String publish_seedling_video_url;
    private SeedlingNameBean seedling_name;
    private List<SeedlingTypeListBean> seedling_type_list = new ArrayList<>();
    private String wait_sale_value;//待售



    public List<AdvProductsBean> getAdv_products() {
        return adv_products;
    }

    public String getAtonce_sale_value() {
        return atonce_sale_value;
    }

    public int getHave_miao_bi() {
        return have_miao_bi;
    }

    public List<PlantCategoryListBean> getPlant_category_list() {
        return plant_category_list;
    }

    public String getPublish_seedling_video_url() {
        return publish_seedling_video_url;
    }

    public SeedlingNameBean getSeedling_name() {
        return seedling_name;
    }

    public List<SeedlingTypeListBean> getSeedling_type_list() {
        return seedling_type_list;
    }

    public String getWait_sale_value() {
        return wait_sale_value;
    }

    public void setAdv_products(List<AdvProductsBean> adv_products) {
        this.adv_products = adv_products;
    }

    public void setAtonce_sale_value(String atonce_sale_value) {
        this.atonce_sale_value = atonce_sale_value;
    }

    public void setHave_miao_bi(int have_miao_bi) {
        this.have_miao_bi = have_miao_bi;
    }

    public void setPlant_category_list(List<PlantCategoryListBean> plant_category_list) {
        this.plant_category_list = plant_category_list;
    }

    public void setPublish_seedling_video_url(String publish_seedling_video_url) {
        this.publish_seedling_video_url = publish_seedling_video_url;
    }

    public void setSeedling_name(SeedlingNameBean seedling_name) {
        this.seedling_name = seedling_name;
    }

    public void setSeedling_type_list(List<SeedlingTypeListBean> seedling_type_list) {
        this.seedling_type_list = seedling_type_list;
    }

    public void setWait_sale_value(String wait_sale_value) {
        this.wait_sale_value = wait_sale_value;
    }

}
