// Stand-in for an obfuscated request class of the Meizu push SDK (com.meizu.cloud.pushsdk.b.d),
// which is not served: a request for one push id with a child type and an optional value.
package com.meizu.cloud.pushsdk.b;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.platform.message.BasicPushStatus;

/**
 * A request for one push id: a child type (0 to 3, set by a_2) and a value. Inputs persist
 * until changed.
 */
public class d_2 extends a_2<BasicPushStatus> {

    private String pushId;
    private int childType;
    private String value;

    public void d(String pushId) {
        this.pushId = pushId;
    }

    public void a(int childType) {
        this.childType = childType;
    }

    public void c(String value) {
        this.value = value;
    }

    @Override
    protected String b() {
        return "push_id_value_request";
    }

    @Override
    public Intent[] b(Context context) {
        Intent intent = new Intent();
        intent.putExtra("app_id", this.a);
        intent.putExtra("app_key", this.b);
        intent.putExtra("strategy_package_name", context.getPackageName());
        intent.putExtra("push_id", pushId);
        intent.putExtra("strategy_child_type", childType);
        intent.putExtra("strategy_params", value);
        return new Intent[]{intent};
    }

    @Override
    protected boolean c() {
        return !TextUtils.isEmpty(this.a) && !TextUtils.isEmpty(this.b) && !TextUtils.isEmpty(pushId);
    }

    @Override
    protected BasicPushStatus a() {
        BasicPushStatus status = new BasicPushStatus();
        status.setAppId(this.a);
        status.setCode("20001");
        if (TextUtils.isEmpty(this.a)) {
            status.setMessage("appId is empty");
        } else if (TextUtils.isEmpty(this.b)) {
            status.setMessage("appKey is empty");
        } else if (TextUtils.isEmpty(pushId)) {
            status.setMessage("pushId is empty");
        }
        return status;
    }

    @Override
    protected String a(BasicPushStatus status) {
        return String.valueOf(status);
    }
}
