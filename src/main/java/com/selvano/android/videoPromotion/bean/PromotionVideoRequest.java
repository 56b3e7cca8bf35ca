package com.selvano.android.videoPromotion.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for my promotion videos: all of them, or only those showing ("on") or ended ("over").
 */
@RequestPath("/uapi/promotion_video_list.htm")
public class PromotionVideoRequest extends Request {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
