/*
 * Carries one photo's id and path between screens, either as a Parcelable or through Serializable.
 * writeToParcel writes the id and then the path, the Parcel constructor reads them back in that
 * order, and CREATOR rebuilds items and arrays from a parcel.
 */
package com.selvano.android.widget.photo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One photo of the album picker: its file path, or "camera" for the tile that takes a new one.
 */
public class PhotoItem implements Parcelable, Serializable {

    /**
     * The media store row id; PhotoAlbum sets it to 0 for the camera tile and for uris whose last
     * segment is not a number.
     */
    private long imageId;
    private String imgPath;

    public PhotoItem() {
    }

    public PhotoItem(long imageId, String imgPath) {
        this.imageId = imageId;
        this.imgPath = imgPath;
    }

    protected PhotoItem(Parcel in) {
        // The read order must match writeToParcel (long, then string), or the fields are read
        // wrong.
        imageId = in.readLong();
        imgPath = in.readString();
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(imageId);
        dest.writeString(imgPath);
    }

    /**
     * Parcelable needs a public static field with exactly this name to rebuild items.
     */
    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
