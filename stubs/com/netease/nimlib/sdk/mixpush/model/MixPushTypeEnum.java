// Stand-in for the NetEase IM SDK's MixPushTypeEnum (com.netease.nimlib.sdk.mixpush.model), which the
// served basesdk 3.2.0 does not have: the phone makers' push services.
package com.netease.nimlib.sdk.mixpush.model;

/**
 * Phone makers' push services.
 */
public enum MixPushTypeEnum {
    XIAO_MI,
    HUA_WEI,
    MEI_ZU,
    OPPO,
    VIVO
}
