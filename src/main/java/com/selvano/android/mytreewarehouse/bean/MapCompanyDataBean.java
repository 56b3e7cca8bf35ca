/*
 * Serializable pair of a HangyeItemBean and a QiyeItemBean, reached only through plain getters and
 * setters; both start as null.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class MapCompanyDataBean implements Serializable {

    HangyeItemBean hangye;
    QiyeItemBean qiye;

    public HangyeItemBean getHangye() {
        return hangye;
    }

    public QiyeItemBean getQiye() {
        return qiye;
    }

    public void setHangye(HangyeItemBean hangye) {
        this.hangye = hangye;
    }

    public void setQiye(QiyeItemBean qiye) {
        this.qiye = qiye;
    }
}
