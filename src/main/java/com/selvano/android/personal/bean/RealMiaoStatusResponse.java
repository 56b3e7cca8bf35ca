/*
 * Holds a content text, an int button_type and a guarantee_auth_status String, all plain accessors
 * that store and return values unchanged with no interpretation.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

public class RealMiaoStatusResponse extends Response {


    /**
     * content : string 内容
     * button_type : integer 按钮类型
     * guarantee_auth_status : string 实苗认证状态
     */

    private String content;
    /**
     * button_type reads 0 when never set; this class gives no meaning to its values, so callers
     * must branch on them themselves.
     */
    private int button_type;
    private String guarantee_auth_status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getButton_type() {
        return button_type;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public String getGuarantee_auth_status() {
        return guarantee_auth_status;
    }

    public void setGuarantee_auth_status(String guarantee_auth_status) {
        this.guarantee_auth_status = guarantee_auth_status;
    }
}
