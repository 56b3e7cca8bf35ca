/*
 * Sends a verification-code request and runs one shared resend countdown. sendVerifyCode takes the
 * request from the caller's interface, posts mobile, bizType and vToken to
 * "/api/get_mobile_code.htm", and starts the countdown when the result counts as success. The
 * timer and the remaining seconds are static, so all screens share a single countdown; each tick
 * lowers the count by one and reports it through the interface, and finishing resets it to 60
 * before notifying.
 */
package com.selvano.android.registerAndFindPassword;

import android.content.Context;
import android.os.CountDownTimer;

import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.Result;
import com.selvano.android.common.YFSendMsgResponse;
import com.selvano.android.util.MD5Utils;
import com.selvano.miaolib.JniUtil;
import com.yanzhenjie.nohttp.RequestMethod;

public abstract class SendVerifyCodePresenter {

    /**
     * Shared remaining seconds, set back to 60 when a running countdown is replaced and when one
     * finishes.
     */
    private static int countdownSeconds = 60;


    static int getCountdownSeconds() {
        return countdownSeconds;
    }

    static void setCountdownSeconds(int countdownSeconds) {
        SendVerifyCodePresenter.countdownSeconds = countdownSeconds;


    }

    private static CountDownTimer countDownTimer;

    public static void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public static void sendVerifyCode(Context context, SendVerifyCodeInterface sendVerifyCodeInterface) {

        SendVerifyCodeRequest request = sendVerifyCodeInterface.getRequest();

        McRequest<YFSendMsgResponse> mcRequest = new McRequest<>("/api/get_mobile_code.htm", RequestMethod.POST, YFSendMsgResponse.class);

        // The request's mobile passes through JniUtil.method01 before posting, while vToken is the
        // MD5 of that same untransformed request value joined with the salt.
        mcRequest.add("mobile", JniUtil.method01(request.getMobile()));
        mcRequest.add("bizType", request.getBizType());
        String s = request.getMobile() + "YOUR_VTOKEN_SALT";
        String s1 = MD5Utils.md5(s);
        mcRequest.add("vToken", s1);

        CallServer.getInstance().request(mcRequest, false, result -> handleSendResult(context, sendVerifyCodeInterface, result));



    }


    private static void handleSendResult(Context context, SendVerifyCodeInterface sendVerifyCodeInterface, Result result) {
        // Either a parsed response or a logic code of 200 counts as success; anything else shows
        // the result's error text.
        if (result.get() != null){
            ToastUtil.show(context, "发送成功");

            startCountDown(sendVerifyCodeInterface);
            return;
        }

        if(result.getLogicCode() == 200){
            ToastUtil.show(context, "发送成功");

            startCountDown(sendVerifyCodeInterface);
            return;
        }

        ToastUtil.show(context, result.error());
    }



    /**
     * Only drops the reference without calling cancel, so stopping ticks is left to
     * cancelCountDown.
     */
    public static void releaseTimer() {
        if (countDownTimer != null) {
            countDownTimer = null;
        }
    }

    public static void notifyTick(int seconds, SendVerifyCodeInterface sendVerifyCodeInterface) {

        sendVerifyCodeInterface.onCountdownTick(seconds);
    }

    public static void notifyFinish(SendVerifyCodeInterface sendVerifyCodeInterface) {
        sendVerifyCodeInterface.onCountdownFinish();
    }

    public static void startCountDown(SendVerifyCodeInterface sendVerifyCodeInterface) {
        // a running countdown is dropped and restarted from 60 seconds
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            countdownSeconds = 60;

        }
        // With 60 seconds the timer runs 60000 ms and ticks every 1000 ms; each tick lowers the
        // shared counter by one before reporting it, so the first value shown is 59.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {

            @Override
            public void onFinish() {
                resetAndNotifyFinish(sendVerifyCodeInterface);


            }

            @Override
            public void onTick(long millisUntilFinished) {



                if (getCountdownSeconds()>0){
                    int seconds = getCountdownSeconds()-1;

                    setCountdownSeconds(seconds);


                    notifyTick(seconds, sendVerifyCodeInterface);

                }else {

                    cancelCountDown();
                }

            }


        }.start();
    }

    /**
     * The count is reset before notifying, so a countdown started from the finish callback begins
     * at the full 60 seconds.
     */
    public static void resetAndNotifyFinish(SendVerifyCodeInterface sendVerifyCodeInterface) {
        countdownSeconds = 60;
        notifyFinish(sendVerifyCodeInterface);
    }
}
