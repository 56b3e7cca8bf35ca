package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Deletes (cancels) the signed-in account, confirmed by the SMS code sent for m_delete.
 */
@RequestPath("/uapi/cancel_account.htm")
public class LogOutRequest extends Request {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
