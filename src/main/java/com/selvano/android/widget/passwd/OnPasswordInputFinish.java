package com.selvano.android.widget.passwd;

/**
 * What the password view tells its screen.
 */
public interface OnPasswordInputFinish {
    /**
     * All six digits are in.
     */
    void onInputFinish();

    /**
     * "忘记密码" was tapped.
     */
    void onForgetClick();
}
