/*
 * Serializable wrapper around one list of EnterpriceCollectBean items, held in a package-private
 * field and exposed through a getter and setter.
 */
package com.selvano.android.collect.bean;

import java.io.Serializable;
import java.util.List;

public class EnterpriceCollectConverBean implements Serializable{


    List<EnterpriceCollectBean> data;

    public List<EnterpriceCollectBean> getData() {
        return data;
    }

    public void setData(List<EnterpriceCollectBean> data) {
        this.data = data;
    }
}
