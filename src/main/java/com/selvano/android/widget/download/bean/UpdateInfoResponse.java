/*
 * Holds the server's answer about the newest app version as plain fields with getters and setters,
 * with no logic of its own.
 */
package com.selvano.android.widget.download.bean;

import com.selvano.miaolib.http.Response;

/**
 * The newest app version the server offers: its number and name, where to download it, whether the
 * update is forced and whether to announce it.
 */
public class UpdateInfoResponse extends Response {

    /**
     * The version name as text, kept apart from the numeric androidNumber.
     */
    private String appVersionAndroid;
    private int androidNumber;
    /**
     * Sent in the same answer as the Android number, though nothing in this class uses either.
     */
    private int iosNumber;
    /**
     * An int flag rather than a boolean, so its meaning rests on the values the server sends.
     */
    private int forceUpdate;
    private String downloadUrl;
    /**
     * Kept as text, so the size arrives in whatever unit and format the server writes it.
     */
    private String fileSize;
    private String appVersionInfoAndroid;
    /**
     * Also an int flag, set apart from forceUpdate, so whether the update is announced and whether
     * it is forced come separately.
     */
    private int isShowAlertAndroid;
    /**
     * A second download location with its own size, parallel to downloadUrl and fileSize.
     */
    private String patchUrl;
    private String patchSize;

    public String getAppVersionAndroid() {
        return appVersionAndroid;
    }

    public void setAppVersionAndroid(String appVersionAndroid) {
        this.appVersionAndroid = appVersionAndroid;
    }

    public int getAndroidNumber() {
        return androidNumber;
    }

    public void setAndroidNumber(int androidNumber) {
        this.androidNumber = androidNumber;
    }

    public int getIosNumber() {
        return iosNumber;
    }

    public void setIosNumber(int iosNumber) {
        this.iosNumber = iosNumber;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getAppVersionInfoAndroid() {
        return appVersionInfoAndroid;
    }

    public void setAppVersionInfoAndroid(String appVersionInfoAndroid) {
        this.appVersionInfoAndroid = appVersionInfoAndroid;
    }

    public int getIsShowAlertAndroid() {
        return isShowAlertAndroid;
    }

    public void setIsShowAlertAndroid(int isShowAlertAndroid) {
        this.isShowAlertAndroid = isShowAlertAndroid;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getPatchSize() {
        return patchSize;
    }

    public void setPatchSize(String patchSize) {
        this.patchSize = patchSize;
    }
}
