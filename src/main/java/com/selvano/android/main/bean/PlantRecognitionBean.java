package com.selvano.android.main.bean;

import java.io.Serializable;

/**
 * One candidate plant of a photo: its name, a picture, a short description and how similar it is.
 */
public class PlantRecognitionBean implements Serializable {

    private String name;
    private String mainImage;
    private String desc;
    private String similarity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSimilarity() {
        return similarity;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }
}
