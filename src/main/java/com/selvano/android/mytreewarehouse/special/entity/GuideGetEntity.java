package com.selvano.android.mytreewarehouse.special.entity;

import com.selvano.miaolib.http.Response;

/**
 * Whether the buyer has agreed to purchase orders written for him (the order-create notice).
 */
public class GuideGetEntity extends Response {
    private int status;
    private String content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
