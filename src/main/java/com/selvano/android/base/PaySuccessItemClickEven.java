/*
 * Holds a single EquityCellsBean behind a getter and setter so it can be passed around as one
 * object.
 */
package com.selvano.android.base;

import com.selvano.android.personal.bean.EquityCellsBean;

public class PaySuccessItemClickEven {

    private EquityCellsBean equityCell;

    public EquityCellsBean getEquityCell() {
        return equityCell;
    }

    public void setEquityCell(EquityCellsBean equityCell) {
        this.equityCell = equityCell;
    }
}
