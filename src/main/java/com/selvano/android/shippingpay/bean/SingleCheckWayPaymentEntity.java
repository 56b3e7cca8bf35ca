/*
 * Pairs one WayOfPaymentEntity.MethodsBean.ListsBean payment option with a checked flag, both set
 * in the constructor and replaceable later through setters.
 */
package com.selvano.android.shippingpay.bean;

import java.io.Serializable;

public class SingleCheckWayPaymentEntity implements Serializable {
    /**
     * Nothing in this class keeps only one entry checked, so whoever holds a list of these must
     * clear the others when one is checked.
     */
    private boolean isChecked;
    private WayOfPaymentEntity.MethodsBean.ListsBean mListsBean;

    public SingleCheckWayPaymentEntity(boolean isChecked, WayOfPaymentEntity.MethodsBean.ListsBean listsBean) {
        this.isChecked = isChecked;
        mListsBean = listsBean;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public WayOfPaymentEntity.MethodsBean.ListsBean getListsBean() {
        return mListsBean;
    }

    public void setListsBean(WayOfPaymentEntity.MethodsBean.ListsBean listsBean) {
        mListsBean = listsBean;
    }
}
