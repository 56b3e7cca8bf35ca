/*
 * A response holding a recommend level and two lists, one of VipEquityAllBean and one of
 * VipEquityExplainBean, with plain accessors.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class VipIntroduceResponse extends Response {
    /**
     * recommend_level is a primitive int, so it reads 0 when never set.
     */
    private int recommend_level;
    /**
     * These two list fields start with a capital letter, and their accessors keep that spelling
     * after get and set.
     */
    private List<VipEquityAllBean> VipEquityAll;
    private List<VipEquityExplainBean> VipEquityExplain;

    public int getRecommend_level() {
        return recommend_level;
    }

    public void setRecommend_level(int recommend_level) {
        this.recommend_level = recommend_level;
    }

    public List<VipEquityAllBean> getVipEquityAll() {
        return VipEquityAll;
    }

    public void setVipEquityAll(List<VipEquityAllBean> VipEquityAll) {
        this.VipEquityAll = VipEquityAll;
    }

    public List<VipEquityExplainBean> getVipEquityExplain() {
        return VipEquityExplain;
    }

    public void setVipEquityExplain(List<VipEquityExplainBean> VipEquityExplain) {
        this.VipEquityExplain = VipEquityExplain;
    }


}
