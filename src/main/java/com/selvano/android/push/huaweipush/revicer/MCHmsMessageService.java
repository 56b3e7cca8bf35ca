/*
 * Receives new Huawei push tokens: the parent service handles each token first, and then it is
 * stored in shared preferences under "huwei-token".
 */
package com.selvano.android.push.huaweipush.revicer;

import com.android.baselib.ui.FastSharedPreference;
import com.selvano.android.MyApplication;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class MCHmsMessageService extends HWPushMessageService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        FastSharedPreference.putString(MyApplication.getContext(), "huwei-token", s);
    }
}
