package com.selvano.android.widget.photo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One folder of the album picker: its name, its photos and whether it is the one shown.
 */
public class PhotoBucket implements Serializable {

    private String imageBucket;
    private List<PhotoItem> imageItems = new ArrayList<>();
    private boolean select;

    public PhotoBucket() {
    }

    public PhotoBucket(String imageBucket) {
        this.imageBucket = imageBucket;
    }

    public String getImageBucket() {
        return imageBucket;
    }

    public void setImageBucket(String imageBucket) {
        this.imageBucket = imageBucket;
    }

    public List<PhotoItem> getImageItems() {
        return imageItems;
    }

    public void setImageItems(List<PhotoItem> imageItems) {
        this.imageItems = imageItems;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The path of the folder's first real photo, to show on its row; null when it has none.
     */
    public String getFirstImg() {
        for (PhotoItem item : imageItems) {
            if (!"camera".equals(item.getImgPath())) {
                return item.getImgPath();
            }
        }
        return null;
    }
}
