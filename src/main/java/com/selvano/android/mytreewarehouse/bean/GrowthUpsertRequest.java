package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Records the state of a growth task (W done, Y reward collected).
 */
@RequestPath("/uapi/growth/upsert.htm")
public class GrowthUpsertRequest extends Request {
    private Integer id;
    private Integer growthId;
    /** W done, Y reward collected */
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGrowthId() {
        return growthId;
    }

    public void setGrowthId(Integer growthId) {
        this.growthId = growthId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
