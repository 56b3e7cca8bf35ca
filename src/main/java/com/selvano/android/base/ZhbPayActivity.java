/*
 * Runs a payment through the payment SDK's PayTask on a background thread and shows the outcome as
 * a toast. payV2 starts the thread. doPay calls the blocking payV2 on the SDK and posts the result
 * map as message 1 to AliPayHandler. The handler wraps the map in a PayResult and checks its
 * status.
 */
package com.selvano.android.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.SoftReference;
import java.util.Map;

public class ZhbPayActivity extends BaseBindActivity {

    AliPayHandler handler = new AliPayHandler(this);

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }


    private void doPay() {

        String orderInfo  ="orderParam&sign";
        PayTask alipay = new PayTask(this);
        // This call blocks until the payment flow returns, which is why doPay runs off the main
        // thread.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;

        // The handler is built during activity construction, so this moves the result onto the
        // main thread's Looper before any toast is shown.
        handler.sendMessage(msg);
    }
    public void payV2(View view){
        // Each call starts a new thread for one payment.
        Runnable payRunnable = () -> doPay();
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Static, so it holds no implicit reference to the activity; it reaches the activity only
     * through the SoftReference to get a Context.
     */
    static class AliPayHandler extends Handler{
        private SoftReference activityRef;


        public AliPayHandler(ZhbPayActivity eventOrderActivity) {
            this.activityRef = new SoftReference<>(eventOrderActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText((Context) activityRef.get(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any status other than 9000 lands here, including a missing status.
                        Toast.makeText((Context) activityRef.get(), "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public static class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        /**
         * Copies only the resultStatus, result and memo keys and ignores the rest; a null map
         * leaves all three fields null.
         */
        public PayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }

            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            // Status 9000 with memo "m" and result "r" gives
            // resultStatus={9000};memo={m};result={r}.
            return "resultStatus={" + resultStatus + "};memo={"
                    + memo + "};result={" + result + "}";
        }

        /**
         * @return the result
         */
        public String getResult() {
            return result;
        }

        /**
         * @return the resultStatus
         */
        public String getResultStatus() {
            return resultStatus;
        }



    }
}
