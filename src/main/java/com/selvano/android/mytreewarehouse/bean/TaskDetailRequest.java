package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the detail of one type of growth task.
 */
@RequestPath("/uapi/task_detail.htm")
public class TaskDetailRequest extends Request {
    /** task type */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
