/*
 * These are the callbacks a fans list view gives the presenter: the request source, success and
 * failure.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

/**
 * 个人中心 我的粉丝
 */

public interface FansListInterface {
    void onFansLoaded(FansListResponse response);

    FansListRequest getRequest();

    void onFail(String errorMsg);
}
