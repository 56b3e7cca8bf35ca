/*
 * Serializable pair of a reason String and the sku_nubmer it belongs to, read and written through
 * getSku_nubmer, setSku_nubmer and the reason accessors.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class SeedlingOffReasonBean implements Serializable {

    private String reason;
    private String sku_nubmer;

    public String getReason() {
        return reason;
    }

    public String getSku_nubmer() {
        return sku_nubmer;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSku_nubmer(String sku_nubmer) {
        this.sku_nubmer = sku_nubmer;
    }
}
