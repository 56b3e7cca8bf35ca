/*
 * Serializable holder of one image path; with no no-argument constructor it must be created with a
 * path, which the setter can replace later.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

public class SplashImgBean implements Serializable{
    String ImgPath;

    public String getImgPath() {
        return ImgPath;
    }

    public SplashImgBean(String imgPath) {
        ImgPath = imgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }
}
