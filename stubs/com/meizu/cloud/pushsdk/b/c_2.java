// Stand-in for an obfuscated request class of the Meizu push SDK (com.meizu.cloud.pushsdk.b.c),
// which is not served: a request that needs only the app id and key.
package com.meizu.cloud.pushsdk.b;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.platform.message.BasicPushStatus;

/**
 * A request made of the app id and key alone (a_2.a(Context, appId, appKey) sends it).
 */
public class c_2 extends a_2<BasicPushStatus> {

    @Override
    protected String b() {
        return "app_request";
    }

    @Override
    public Intent[] b(Context context) {
        Intent intent = new Intent();
        intent.putExtra("app_id", this.a);
        intent.putExtra("app_key", this.b);
        intent.putExtra("strategy_package_name", context.getPackageName());
        return new Intent[]{intent};
    }

    @Override
    protected boolean c() {
        return !TextUtils.isEmpty(this.a) && !TextUtils.isEmpty(this.b);
    }

    @Override
    protected BasicPushStatus a() {
        BasicPushStatus status = new BasicPushStatus();
        status.setAppId(this.a);
        status.setCode("20001");
        status.setMessage(TextUtils.isEmpty(this.a) ? "appId is empty" : "appKey is empty");
        return status;
    }

    @Override
    protected String a(BasicPushStatus status) {
        return String.valueOf(status);
    }
}
