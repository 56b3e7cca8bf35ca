/*
 * Request that carries feedback text and a contact mobile number.
 */
package com.selvano.android.login.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/add_feedback_do.htm")
public class SuggestRequest extends Request {
    /**
     * Leaves both fields null until the setters are called.
     */
    public SuggestRequest() {

    }

    /**
     * Fills both fields through the same setters callers can use later.
     */
    public SuggestRequest(String content, String mobile) {
        setContent(content);
        setMobile(mobile);
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String content;
    private String mobile;
}
