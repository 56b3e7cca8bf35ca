/*
 * Push registration request: eight String fields with plain accessors, filled by the caller and
 * sent to the path in the RequestPath annotation. Nothing here checks which fields are set, so the
 * caller decides which vendor id is filled.
 */
package com.selvano.android.push;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Registers this device for push: the JPush id and the one vendor token (Xiaomi, HUAWEI, vivo or
 * OPPO) the device has, with its brand.
 */
@RequestPath("/uapi/push_register.htm")
public class PushRequest extends Request {

    /**
     * channel_id, user_id and device_brand are plain strings set by the caller; an unset one stays
     * null.
     */
    private String channel_id;
    private String jg_reg_id;
    private String user_id;
    private String device_brand;
    /**
     * Of the four vendor ids, the ones the device lacks stay null; this class does not itself
     * ensure that only one is set.
     */
    private String mi_reg_id;
    private String huawei_reg_id;
    private String vivo_reg_id;
    private String oppo_reg_id;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getJg_reg_id() {
        return jg_reg_id;
    }

    public void setJg_reg_id(String jg_reg_id) {
        this.jg_reg_id = jg_reg_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public String getMi_reg_id() {
        return mi_reg_id;
    }

    public void setMi_reg_id(String mi_reg_id) {
        this.mi_reg_id = mi_reg_id;
    }

    public String getHuawei_reg_id() {
        return huawei_reg_id;
    }

    public void setHuawei_reg_id(String huawei_reg_id) {
        this.huawei_reg_id = huawei_reg_id;
    }

    public String getVivo_reg_id() {
        return vivo_reg_id;
    }

    public void setVivo_reg_id(String vivo_reg_id) {
        this.vivo_reg_id = vivo_reg_id;
    }

    public String getOppo_reg_id() {
        return oppo_reg_id;
    }

    public void setOppo_reg_id(String oppo_reg_id) {
        this.oppo_reg_id = oppo_reg_id;
    }
}
