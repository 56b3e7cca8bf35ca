package com.selvano.android.registerAndFindPassword;

/**
 * Lets a screen supply the code request and receive countdown ticks and the finish signal.
 */
public interface SendVerifyCodeInterface {
    void onCountdownTick(int seconds);

    SendVerifyCodeRequest getRequest();

    void onCountdownFinish();
}
