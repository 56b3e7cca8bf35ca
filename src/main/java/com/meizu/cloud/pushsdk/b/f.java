/*
 * Builds a single intent for a push-status request from the inherited app id and app key, a push
 * id, a child type and a boolean flag. The strategy type is fixed at 16. It also builds a
 * PushSwitchStatus with code 20001 that names the first empty required field.
 */
package com.meizu.cloud.pushsdk.b;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;

public class f extends a_2<PushSwitchStatus> {
    /**
     * Starts at 0 and keeps the last value set, since nothing here resets it between requests.
     */
    private int d = 0;
    private String c;
    private boolean e;

    @Override
    protected String b() {
        return "push_status";
    }

    public void c(String pushId) {
        this.c = pushId;
    }

    @Override
    public Intent[] b(Context context) {
        Intent intent = new Intent();
        intent.putExtra("app_id", this.a);
        intent.putExtra("app_key", this.b);
        intent.putExtra("strategy_package_name", context.getPackageName());
        intent.putExtra("push_id", this.c);
        intent.putExtra("strategy_type", 16);
        intent.putExtra("strategy_child_type", this.d);
        // The flag is sent as the string "1" or "0", not as a boolean extra.
        intent.putExtra("strategy_params", this.e ? "1" : "0");
        return new Intent[]{intent};
    }

    @Override
    protected boolean c() {
        // TextUtils.isEmpty treats null and "" alike, so all three fields must be non-empty.
        return !TextUtils.isEmpty(this.a) && !TextUtils.isEmpty(this.b) && !TextUtils.isEmpty(this.c);
    }

    @Override
    protected String a(PushSwitchStatus pushSwitchStatus) {
        return PushSwitchStatus.switchStatusToString(pushSwitchStatus);
    }

    public void a(int childType) {
        this.d = childType;
    }

    public void a(boolean strategyParams) {
        this.e = strategyParams;
    }

    @Override
    protected PushSwitchStatus a() {
        PushSwitchStatus pushSwitchStatus = new PushSwitchStatus();
        pushSwitchStatus.setAppId(this.a);
        pushSwitchStatus.setCode("20001");
        // Checks run in the order app id, app key, push id, and the first empty one sets the
        // message. For example, with app key "" and push id null, the message is "appKey is
        // empty". When all three are present, the status has code 20001 and no message.
        if (TextUtils.isEmpty(this.a)) {
            pushSwitchStatus.setMessage("appId is empty");
            return pushSwitchStatus;
        } else if (TextUtils.isEmpty(this.b)) {
            pushSwitchStatus.setMessage("appKey is empty");
            return pushSwitchStatus;
        } else if (!TextUtils.isEmpty(this.c)) {
            return pushSwitchStatus;
        } else {
            pushSwitchStatus.setMessage("pushId is empty");
            return pushSwitchStatus;
        }
    }
}
