/*
 * Serializable holder for a list of UpdateMessageListBean entries; the data field is
 * package-private and is also reachable through its getter and setter.
 */
package com.selvano.android.message.updateMessage.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateMessageConverBean implements Serializable {
    List<UpdateMessageListBean> data;

    public List<UpdateMessageListBean> getData() {
        return data;
    }

    public void setData(List<UpdateMessageListBean> data) {
        this.data = data;
    }
}
