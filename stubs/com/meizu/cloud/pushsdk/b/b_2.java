// Stand-in for an obfuscated request class of the Meizu push SDK (com.meizu.cloud.pushsdk.b.b),
// which is not served: a request about the app's shown notifications.
package com.meizu.cloud.pushsdk.b;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.platform.message.BasicPushStatus;

/**
 * A request about the app's notifications: a child type (0 all, 1 the given ids, 2 the given
 * tag, as a_2 sets them) with the ids or the tag.
 */
public class b_2 extends a_2<BasicPushStatus> {

    private int childType;
    private int[] ids;
    private String tag;

    public void a(int childType) {
        this.childType = childType;
    }

    public void a(int[] ids) {
        this.ids = ids;
    }

    public void c(String tag) {
        this.tag = tag;
    }

    @Override
    protected String b() {
        return "notification_request";
    }

    @Override
    public Intent[] b(Context context) {
        Intent intent = new Intent();
        intent.putExtra("strategy_package_name", context.getPackageName());
        intent.putExtra("strategy_child_type", childType);
        intent.putExtra("notification_ids", ids);
        intent.putExtra("notification_tag", tag);
        return new Intent[]{intent};
    }

    /** Needs no app id or key; always complete. */
    @Override
    protected boolean c() {
        return true;
    }

    @Override
    protected BasicPushStatus a() {
        return new BasicPushStatus();
    }

    @Override
    protected String a(BasicPushStatus status) {
        return String.valueOf(status);
    }
}
