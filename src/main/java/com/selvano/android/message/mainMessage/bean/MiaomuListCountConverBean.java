/*
 * Wraps a list of MiaomuListCountResponse.EntryTipsCount entries in a Serializable holder, with a
 * package-visible data field and plain accessors.
 */
package com.selvano.android.message.mainMessage.bean;

import java.io.Serializable;
import java.util.List;

public class MiaomuListCountConverBean implements Serializable{
    List<MiaomuListCountResponse.EntryTipsCount> data;

    public List<MiaomuListCountResponse.EntryTipsCount> getData() {
        return data;
    }

    public void setData(List<MiaomuListCountResponse.EntryTipsCount> data) {
        this.data = data;
    }
}
