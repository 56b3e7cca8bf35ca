package com.selvano.android.widget.dialog.popwind.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the text of a tip: by its type number, or by its code (e.g. "cash_out").
 */
@RequestPath("/uapi/tip.htm")
public class TipRequest extends Request {

    private int type;
    private String code;

    public TipRequest(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
