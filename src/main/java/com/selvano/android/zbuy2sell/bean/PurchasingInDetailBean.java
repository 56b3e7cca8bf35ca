/*
 * Serializable bean with a name, a number code, a status kept as a String, and an autoSoldoutTime
 * stored as a long. Getters and setters only read and write these fields, with no checks or
 * conversion.
 */
package com.selvano.android.zbuy2sell.bean;

import java.io.Serializable;

public class PurchasingInDetailBean implements Serializable {

    /**
     * baseName : 桂花
     * number : string
     * status : 3
     * autoSoldoutTime : 1512443583000
     */

    private String baseName;
    private String number;
    private String status;
    /**
     * A primitive long, so it reads as 0 until set, not null.
     */
    private long autoSoldoutTime;

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getAutoSoldoutTime() {
        return autoSoldoutTime;
    }

    public void setAutoSoldoutTime(long autoSoldoutTime) {
        this.autoSoldoutTime = autoSoldoutTime;
    }
}
