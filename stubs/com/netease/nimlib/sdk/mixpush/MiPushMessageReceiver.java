// Stand-in for the NetEase IM SDK's MiPushMessageReceiver (com.netease.nimlib.sdk.mixpush, basesdk),
// whose served AAR needs native libraries and NetEase's cloud: the Xiaomi push receiver the app extends.
package com.netease.nimlib.sdk.mixpush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Xiaomi push receiver; the SDK's own handling is not needed when no push connection exists.
 */
public class MiPushMessageReceiver extends PushMessageReceiver {
}
