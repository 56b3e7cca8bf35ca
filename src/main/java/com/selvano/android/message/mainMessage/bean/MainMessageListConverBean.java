package com.selvano.android.message.mainMessage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper for a message group list; the list stays null until it is set.
 */
public class MainMessageListConverBean implements Serializable {

    List<MainMessageListBean> data;
    public List<MainMessageListBean> getData() {
        return data;
    }

    public void setData(List<MainMessageListBean> data) {
        this.data = data;
    }


}
