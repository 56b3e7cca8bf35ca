/*
 * Entry for the choose-recipient dialog, built on BaseSelectEntity. setUid also writes the base
 * code and setPosition also writes the base small_title, so the shared selection fields follow
 * these two values; mobile has no such mirror. Setting code or small_title directly later breaks
 * that match.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.android.common.bean.BaseSelectEntity;

/**
 * 点击某图标，选择发送消息给谁的弹框实体
 */

public class SelectSendMessageEntity extends BaseSelectEntity{
    String position;
    String uid;
    String mobile;

    public String getMobile() {
        return mobile;
    }

    public String getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPosition(String position) {
        this.position = position;
        setSmall_title(position);
    }

    public void setUid(String uid) {
        this.uid = uid;
        setCode(uid);
    }

    /**
     * Reads is_checked, title, small_title and code from the base class; mobile is left out of the
     * output.
     */
    @Override
    public String toString() {
        return "SelectSendMessageEntity{" +
                "position='" + position + '\'' +
                ", uid='" + uid + '\'' +
                ", is_checked=" + is_checked +
                ", title='" + title + '\'' +
                ", small_title='" + small_title + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
