/*
 * Reply holding a vipLevel string, a list of VipEquitys cells and one separate clickCell of the
 * same type; the list is returned as held, and clickCell is not tied to any list entry here.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class PersonEquityResponse extends Response {

    private String vipLevel;
    private List<VipEquitys> equityCells;
    private VipEquitys clickCell;

    public VipEquitys getClickCell() {
        return clickCell;
    }

    public void setClickCell(VipEquitys clickCell) {
        this.clickCell = clickCell;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public List<VipEquitys> getEquityCells() {
        return equityCells;
    }

    public void setEquityCells(List<VipEquitys> equityCells) {
        this.equityCells = equityCells;
    }
}
