/*
 * Carries the two inputs of the identity check, name and ID number, as Strings with plain
 * accessors and no validation; the field names match PersonalFaceAuthSubmitRequest's first two
 * fields.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Checks a name and ID number before the face check.
 */
@RequestPath("/uapi/verify/identify_check.htm")
public class VerifyIdentifyInputRequest extends Request {

    private String idcard_name;
    private String idcard_number;

    public String getIdcard_name() {
        return idcard_name;
    }

    public void setIdcard_name(String idcard_name) {
        this.idcard_name = idcard_name;
    }

    public String getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(String idcard_number) {
        this.idcard_number = idcard_number;
    }
}
