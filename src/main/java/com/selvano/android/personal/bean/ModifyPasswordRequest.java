/*
 * Carries the old and new password as plain Strings; no length, match or format rule is checked
 * here, so any such rule lives outside this class.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Changes the login password from old_pwd to new_pwd.
 */
@RequestPath("/uapi/update_password.htm")
public class ModifyPasswordRequest extends Request {

    private String old_pwd;
    private String new_pwd;

    public String getOld_pwd() {
        return old_pwd;
    }

    public void setOld_pwd(String old_pwd) {
        this.old_pwd = old_pwd;
    }

    public String getNew_pwd() {
        return new_pwd;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }
}
