package com.selvano.android.session.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Reports accused_uid for the reason type_id, with an optional description and the uploaded
 * images (imageList, their paths joined in one string).
 */
@RequestPath("/uapi/report_user.htm")
public class ReportUserSubmitRequest extends Request {

    private String type_id;
    private String content;
    private String imageList;
    private String accused_uid;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getAccused_uid() {
        return accused_uid;
    }

    public void setAccused_uid(String accused_uid) {
        this.accused_uid = accused_uid;
    }
}
