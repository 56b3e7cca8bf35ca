/*
 * Response subclass holding a sub-access flag, a VIP level string and two lists, one of BoothBean
 * and one of BoothVipItemBean, each with a plain getter and setter. Neither list has a default, so
 * both getters return null until set, and callers that iterate them need a null check.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class ShowVipSeatResponse extends Response {
    private boolean subAccess;
    private List<BoothBean> task_list;
    private List<BoothVipItemBean> cell_list;
    private String vip_level;

    public List<BoothVipItemBean> getCell_list() {
        return cell_list;
    }

    public List<BoothBean> getTask_list() {
        return task_list;
    }

    public String getVip_level() {
        return vip_level;
    }

    public boolean isSubAccess() {
        return subAccess;
    }

    public void setCell_list(List<BoothVipItemBean> cell_list) {
        this.cell_list = cell_list;
    }

    public void setSubAccess(boolean subAccess) {
        this.subAccess = subAccess;
    }

    public void setTask_list(List<BoothBean> task_list) {
        this.task_list = task_list;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }
}
