/*
 * Holds the String details of one crash report: account phone, app and system versions, crash
 * text, device model, imgPic, time and uid. The class and every accessor are final, so it cannot
 * be subclassed, and its only behaviour is storing fields and printing them in toString.
 */
package com.selvano.android.common.bean;

import java.io.Serializable;

public final class CrashReportInfo implements Serializable {
    private String accountPhone;
    private String appVersion;
    private String crashInfo;
    private String deviceModel;
    private String imgPic;
    private String sysVersion;
    /**
     * A plain String with no format enforced; whatever text the setter receives is kept.
     */
    private String time;
    private String uid;

    public final String getAccountPhone() {
        return this.accountPhone;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getCrashInfo() {
        return this.crashInfo;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getImgPic() {
        return this.imgPic;
    }

    public final String getSysVersion() {
        return this.sysVersion;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setCrashInfo(String crashInfo) {
        this.crashInfo = crashInfo;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setImgPic(String imgPic) {
        this.imgPic = imgPic;
    }

    public final void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints the fields in a fixed order that differs from the declaration order, showing unset
     * fields as the text null, and includes accountPhone and crashInfo in full.
     */
    @Override
    public String toString() {
        return "CrashReportInfo(accountPhone=" + this.accountPhone + ", uid=" + this.uid + ", imgPic=" + this.imgPic + ", time=" + this.time + ", sysVersion=" + this.sysVersion + ", deviceModel=" + this.deviceModel + ", crashInfo=" + this.crashInfo + ", appVersion=" + this.appVersion + ')';
    }
}
