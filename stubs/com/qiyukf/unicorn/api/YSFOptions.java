// Stand-in for the Qiyu customer-service SDK's YSFOptions (com.qiyukf.unicorn.api), which is not
// served: the SDK's settings.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

/**
 * Customer-service SDK settings.
 */
public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public SDKEvents sdkEvents;
}
